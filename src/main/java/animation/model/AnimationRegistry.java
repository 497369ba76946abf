/*
 * Keeps one static name-to-factory map shared by every caller; register fills it and getFactory
 * looks a factory up by name.
 */
package animation.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnimationRegistry {
    private static Map<String,AnimationFactory> factories  = new HashMap<>();

    public static AnimationFactory getFactory(String name){
        return factories.get(name);
    }

    public static void register(List<AnimationFactory> list){
        if(list != null && list.size() >0){
            for(AnimationFactory factory : list){
                if(factory != null){
                    // A later factory with the same name replaces the earlier one, while a null
                    // list, an empty list and null entries are skipped.
                    factories.put(factory.getName(),factory);
                }
            }
        }
    }

}
