/*
 * Checks, under Robolectric, the values behind the R$dimen constants. Two tests read pixel sizes
 * at fixed density qualifiers, one reads entries stored as plain numbers, and one walks every
 * public field of R$dimen by reflection to match each id against the resources. Each test fetches
 * Resources through resources(), so it sees the qualifiers set by its own @Config.
 */
package com.google.android.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DimenTest {

    private static Resources resources() {
        return RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    @Config(qualifiers = "mdpi")
    public void dimensionsAtMdpi() {
        assertEquals(56, resources().getDimensionPixelSize(R$dimen.design_fab_size_normal));
        assertEquals(14, resources().getDimensionPixelSize(R$dimen.abc_text_size_body_1_material));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void dimensionsFollowDensity() {
        // xhdpi doubles dp values: the 56 seen at mdpi becomes 112 here, and the body text size of
        // 14 becomes 28.
        assertEquals(112, resources().getDimensionPixelSize(R$dimen.design_fab_size_normal));
        assertEquals(28f, resources().getDimension(R$dimen.abc_text_size_body_1_material), 0f);
    }

    @Test
    public void plainNumbersAreReadAsFloats() {
        assertEquals(0.32f, resources().getFloat(R$dimen.abc_disabled_alpha_material_dark), 0f);
        assertEquals(0.6f, resources().getFloat(R$dimen.material_emphasis_medium), 0f);
        // An entry stored as a float is not a dimension, so getDimension rejects it with
        // NotFoundException.
        assertThrows(Resources.NotFoundException.class,
                () -> resources().getDimension(R$dimen.material_emphasis_medium));
    }

    @Test
    public void everyConstantNamesItsOwnDimenEntry() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        TypedValue value = new TypedValue();
        for (Field field : R$dimen.class.getFields()) {
            int id = field.getInt(null);
            String name = field.getName();
            // Set.add returns false on a repeated id, which fails the test with the field name as
            // its message.
            assertTrue(name, ids.add(id));
            assertEquals(name, 0x7F07, id >>> 16);
            assertEquals("dimen", resources().getResourceTypeName(id));
            assertEquals(name, resources().getResourceEntryName(id));
            resources().getValue(id, value, true);
            // The expected type is chosen by name: names containing alpha or starting with
            // material_emphasis hold floats, and all others hold dimensions.
            boolean plainNumber = name.contains("alpha") || name.startsWith("material_emphasis");
            assertEquals(name, plainNumber ? TypedValue.TYPE_FLOAT : TypedValue.TYPE_DIMENSION, value.type);
        }
        // Since a duplicate id has already failed the test, this count equals the number of
        // fields.
        assertEquals(326, ids.size());
    }
}
