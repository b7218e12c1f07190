package com.google.android.material;

import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: prints the value of each R$dimen entry named in -Ddimens, at the qualifiers given in
 * -Dqualifiers. Run it with
 * mvn -q test -Dtest=DimenExample -Ddimens=design_fab_size_normal,material_emphasis_medium -Dqualifiers=xhdpi
 */
@RunWith(RobolectricTestRunner.class)
public class DimenExample {

    @Test
    public void printDimens() throws ReflectiveOperationException {
        String qualifiers = System.getProperty("qualifiers");
        if (qualifiers != null) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        TypedValue value = new TypedValue();
        for (String name : System.getProperty("dimens").split(",")) {
            int id = R$dimen.class.getField(name).getInt(null);
            resources.getValue(id, value, true);
            String shown = value.type == TypedValue.TYPE_FLOAT
                    ? String.valueOf(resources.getFloat(id))
                    : String.valueOf(resources.getDimensionPixelSize(id));
            System.out.println(name + " = " + shown);
        }
    }
}
