package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads under this name: the data-binding build generates it
 * from the modules' mappers: the UI kit's common and community modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
    addMapper(new com.elvivik.socialcloud.uikit.community.DataBinderMapperImpl());
  }
}
