/*
 * Holds a single string id, reached from outside the package through its getter and setter.
 */
package com.cymenix.model;

public class Delete {
    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
