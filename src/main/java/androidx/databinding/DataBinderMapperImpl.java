package androidx.databinding;

/** The mapper DataBindingUtil looks up by name: merges the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's own mapper is added, so only its layouts can get a binding.
     */
    DataBinderMapperImpl() {
        addMapper(new com.solrovex.maps.mine.DataBinderMapperImpl());
    }
}
