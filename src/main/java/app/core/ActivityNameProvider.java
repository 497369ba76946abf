package app.core;

import android.app.Activity;

/**
 * 页面名称提供者接口
 */
public interface ActivityNameProvider {

    /**
     * 获取页面名称
     */
    String getPageName(Activity activity);
}
