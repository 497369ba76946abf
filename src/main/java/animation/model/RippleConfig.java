/*
 * Exposes a single float ripple value through getRipple.
 */
package animation.model;

public interface RippleConfig {

 float getRipple();

}
