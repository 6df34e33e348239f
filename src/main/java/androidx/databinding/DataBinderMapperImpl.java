package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, which the data-binding compiler would make: it looks the app's
 * layouts up in the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorribex.khmermusicpro.DataBinderMapperImpl());
    }
}
