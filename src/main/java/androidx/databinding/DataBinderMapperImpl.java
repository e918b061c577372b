package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. The data-binding processor normally generates it; here it hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obnolix.xiaoqinshenghuo.DataBinderMapperImpl());
    }
}
