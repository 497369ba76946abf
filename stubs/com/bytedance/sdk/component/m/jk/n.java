/*
 * Stand-in for an outside ad SDK's task run with a response.
 */
package com.bytedance.sdk.component.m.jk;

public interface n {

    void j();
}
