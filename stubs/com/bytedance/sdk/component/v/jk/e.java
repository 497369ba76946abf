// Stand-in for com.bytedance.sdk.component.v.jk.e, an outside package; a plain Thread.
package com.bytedance.sdk.component.v.jk;

/**
 * A Thread in the given group running the given Runnable under the given name and stack size.
 */
public class e extends Thread {

    public e(ThreadGroup group, Runnable target, String name, long stackSize) {
        super(group, target, name, stackSize);
    }
}
