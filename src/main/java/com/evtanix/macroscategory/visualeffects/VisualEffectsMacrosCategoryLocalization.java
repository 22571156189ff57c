/*
 * Adds no members, so all its behaviour comes from PKLocalization.
 */
package com.evtanix.macroscategory.visualeffects;

import com.triniforce.server.plugins.kernel.ep.loc.PKLocalization;

public class VisualEffectsMacrosCategoryLocalization extends PKLocalization{

}
