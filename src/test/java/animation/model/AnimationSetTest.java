/*
 * Checks that AnimationSet.parse resolves ${...} expressions against the widget's bound data and
 * fills an animator's missing duration and startDelay from the parent. It also checks that parse
 * returns null for empty or malformed text. Runs at xhdpi, where one dp is two pixels.
 */
package animation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import example.TextWidget;

import android.graphics.Color;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AnimationSetTest {

    @Test
    public void parseResolvesValuesFromTheWidgetData() throws Exception {
        TextWidget widget = new TextWidget(RuntimeEnvironment.getApplication());
        widget.bindData(new JSONObject("{'delay': 150, 'color': '#ff0000', 'wait': 250, 'slow': 1.5}"));
        JSONObject set = new JSONObject("{'ordering': 'together', 'loop': 'infinite', 'startDelay': '${delay}',"
                + "'animators': [{'type': 'backgroundColor', 'valueFrom': '#000000', 'valueTo': '${color}'},"
                + "{'type': 'translateX', 'valueFrom': 0, 'valueTo': 10, 'values': [1, 2], 'loop': '2',"
                + "'duration': 100, 'startDelay': '${wait * slow}'}]}");
        // Parent values apply only where an animator lacks its own: the color animator takes
        // duration 500 and startDelay 150 * 2 = 300, while the move keeps its own duration of 100.
        JSONObject parent = new JSONObject("{'duration': 500, 'startDelay': '${delay * 2}'}");

        AnimationSet result = AnimationSet.parse(set, parent, widget);
        assertEquals(150, result.getStartDelay());
        // A loop of "infinite" is expected as -1.
        assertEquals(-1f, result.getLoop(), 0f);
        AnimationSet.AnimatorModel color = result.getAnimators().get(0);
        assertEquals(Color.RED, (int) color.getValueTo());
        assertEquals(Color.BLACK, (int) color.getValueFrom());
        assertEquals(500, color.getDuration());
        assertEquals(300, color.getStartDelay());
        AnimationSet.AnimatorModel move = result.getAnimators().get(1);
        // The expected 20 and 4 are the given 10 and 2 doubled, matching the xhdpi factor.
        assertEquals(20f, move.getValueTo(), 0f);
        assertEquals(4f, move.getValues()[1], 0f);
        assertEquals(2f, move.getLoop(), 0f);
        assertEquals(100, move.getDuration());
        // 250 * 1.5 = 375.
        assertEquals(375, move.getStartDelay());

        assertNull(AnimationSet.parse("", widget));
        assertNull(AnimationSet.parse("{not json", widget));
    }
}
