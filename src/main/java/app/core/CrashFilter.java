package app.core;

/**
 * Crash 拦截；过滤崩溃
 */
public interface CrashFilter {

    /**
     * 是否启用crash拦截处理
     */
    boolean isEnabled();

    /**
     * 处理crash拦截
     */
    boolean filter(Throwable throwable, Thread thread);

}
