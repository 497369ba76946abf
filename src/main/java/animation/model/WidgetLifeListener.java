package animation.model;

/**
 * TemplateEngine calls onPreCreate, onPostCreate, onPreUpdate and onEvent, and registers this
 * listener on the root widget after creation.
 */
public interface WidgetLifeListener {

    /**
     * 构建控件之前
     */
    void onPreCreate();

    /**
     * 根控件构建完成之后
     */
    void onPostCreate();

    /**
     * 触发了事件
     *
     * @param animationInfo 事件的信息
     */
    void onEvent(AnimationInfo animationInfo);

    /**
     * 数据改变之前
     */
    void onPreUpdate();

    void onAttach();

    void onShow();

    /**
     * widget 可见性发生变化
     *
     * @param isVisible 是否可见
     */
    void onVisibilityChanged(boolean isVisible);

    void onResume();

    void onPause();

    void onRefresh();

    void onDetach();

    void onDestroy();

}
