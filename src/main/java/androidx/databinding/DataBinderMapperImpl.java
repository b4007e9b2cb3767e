package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts and, through its dependencies, those of the
 * common layer and of the library binding adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ch.srg.srgplayer.DataBinderMapperImpl());
  }
}
