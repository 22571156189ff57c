/*
 * Builds the definition for the visual-effects macro category; each getDefinition call returns a
 * new object carrying this class's name and a name key.
 */
package com.evtanix.macroscategory.visualeffects;

import com.evtanix.macros.IPKMacroCategory;
import com.triniforce.document.elements.macros.def.user.intf.PKMacroCategoryDef;

public class VisualEffectsMacrosCategory implements IPKMacroCategory {

    @Override
    public PKMacroCategoryDef getDefinition() {
        PKMacroCategoryDef cd = new PKMacroCategoryDef();
        // Using the class literal keeps the stored name in step with any rename.
        cd.setExtentionClassName(VisualEffectsMacrosCategory.class.getName());
        cd.setNameKey("category.name");
        return cd;
    }

}
