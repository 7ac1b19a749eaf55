package androidx.databinding;

/**
 * Written by hand for the data binding compiler, which this build does not run: the mapper that
 * DataBindingUtil loads, made of the app's own mapper and the libraries' it collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding, such as DataBindingUtil, can
     * construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dorrano.hisnulmuslim.DataBinderMapperImpl());
    }
}
