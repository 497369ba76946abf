/*
 * Supplies a list of AnimationFactory objects, in the form AnimationRegistry.register accepts.
 */
package animation.model;

import java.util.List;

public interface AnimationProvider {

    List<AnimationFactory> getFactories();

}
