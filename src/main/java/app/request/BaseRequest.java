package app.request;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Set;

/**
 * 抽象基类，由子类提供类的集合。
 */
public abstract class BaseRequest extends com.bumptech.glide.module.AppGlideModule {

    /**
     * 获取由子类提供的类的集合。
     *
     * @return 返回一个包含类的 Set 对象。
     */
    public abstract Set<Class<?>> getSupportedTypes();

    /**
     * 默认实现返回 null。
     *
     * @return null
     */
    public RequestManagerRetriever.RequestManagerFactory getDefaultOptions() {
        // Callers must handle null, since this base version never supplies options.
        return null;
    }
}
