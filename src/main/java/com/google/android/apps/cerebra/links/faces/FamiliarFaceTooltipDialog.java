/*
 * Injectable holder for help and resource helpers, plus a static tooltipShown flag that all
 * instances share.
 */
package com.google.android.apps.cerebra.links.faces;

import com.google.android.apps.cerebra.links.help.HelpIntentHelper;

import javax.inject.Inject;

import unnamed.ResourceHelper;

public class FamiliarFaceTooltipDialog
{
    public static boolean tooltipShown = false;
    @Inject
    public HelpIntentHelper helpIntentHelper;
    @Inject
    public ResourceHelper res;



    @Inject
    public FamiliarFaceTooltipDialog()
    {
    }
}
