package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: merges the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvitor.zsyt.DataBinderMapperImpl());
  }
}
