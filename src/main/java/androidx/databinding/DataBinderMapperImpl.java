package androidx.databinding;

/**
 * The app-level mapper a data-binding build generates: DataBindingUtil asks it, and it holds the
 * app's mapper together with the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sw.textvideo.DataBinderMapperImpl());
    }
}
