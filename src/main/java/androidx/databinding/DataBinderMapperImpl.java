package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil loads under this name: the data-binding build generates it
 * from the modules' mappers. The UI kit's common module is the one whose mapper the tree holds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elvivik.socialcloud.uikit.common.DataBinderMapperImpl());
  }
}
