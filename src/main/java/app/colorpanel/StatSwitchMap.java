/*
 * Lookup from a StatImageButton.Stat ordinal to a case number: NORMAL gives 1, SELECTED gives 2,
 * and any other constant reads 0. The array length follows the enum's constant count.
 */
package app.colorpanel;

import com.gallerex.jnotes.views.edittoolpanel.StatImageButton;

public final class StatSwitchMap {

    public static final int[] $SwitchMap$com$gallerex$jnotes$views$edittoolpanel$StatImageButton$Stat = new int[StatImageButton.Stat.values().length];

    static {
        $SwitchMap$com$gallerex$jnotes$views$edittoolpanel$StatImageButton$Stat[StatImageButton.Stat.NORMAL.ordinal()] = 1;
        $SwitchMap$com$gallerex$jnotes$views$edittoolpanel$StatImageButton$Stat[StatImageButton.Stat.SELECTED.ordinal()] = 2;
    }
}
