/*
 * Stand-in for the data binding runtime library (android.databinding), which no registry serves at the
 * version that the generated binding classes need. It holds only the members that those classes call.
 */
package android.databinding;

/** The per-app mapper: the app's own generated mapper and, through it, the library's. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cymenix.DataBinderMapperImpl());
    }
}
