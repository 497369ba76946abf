/*
 * Stand-in for an outside ad SDK's request callback.
 */
package com.bytedance.sdk.component.m.jk;

import com.bytedance.sdk.component.m.j.j_2;
import com.bytedance.sdk.component.m.j.n;

public interface e {

    void j(j_2 response);

    void j(n call);
}
