package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It merges the app's mapper with the ones that mapper names
 * in collectDependencies (the data-binding library's base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calsavia.socienta.DataBinderMapperImpl());
  }
}
