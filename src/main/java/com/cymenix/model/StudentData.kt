/*
 * Serializable id and name pair with a mutable isChecked tick; equality compares all three.
 */
package com.cymenix.model

import java.io.Serializable

data class StudentData(val id: String, val name: String, var isChecked: Boolean) : Serializable
