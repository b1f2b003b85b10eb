/*
 * Builds the merged binder mapper by adding the app package's own DataBinderMapperImpl in the
 * constructor, so lookups by layout id reach its mappings.
 */
package androidx.databinding;

/**
 * The app's merged binder mapper, as the data-binding build would generate it: the app's mapper and
 * the mappers it collects (the UI library's, the base adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new eu.dalmedex.pretixscan.droid.DataBinderMapperImpl());
  }
}
