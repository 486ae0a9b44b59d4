/*
 * Holds one instance of each Dagger module the app uses, exposed as public fields. The constructor
 * is package-private and assigns nothing, so code in this package creates the holder and then sets
 * each module field itself.
 */
package unnamed;

import com.google.android.apps.cerebra.links.app.LinksApplicationModule;
import com.google.android.apps.cerebra.links.email.EmailModule;
import com.google.android.apps.cerebra.links.faces.FamiliarFaceImportModule;
import com.google.android.apps.cerebra.links.help.HelpModule;
import com.google.android.apps.cerebra.links.home.HomeModule;
import com.google.android.apps.cerebra.links.larp.LarpNoOpModule;
import com.google.android.apps.cerebra.links.moment.export.MomentExportModule;
import com.google.android.apps.cerebra.links.moment.interactions.MomentInteractionModule;
import com.google.android.apps.cerebra.links.moment.view.MomentViewModule;
import com.google.android.apps.cerebra.links.multi.MultiPairingModule;
import com.google.android.apps.cerebra.links.oobe.OobeModule;
import com.google.android.apps.cerebra.links.transfer.TransferModule;
import com.google.android.apps.common.inject.ApplicationModule;
import com.google.android.apps.common.inject.SystemServiceModule;

/**
 * App modules for Dagger.
 */
public final class AppModules {
    /**
     * None of these fields is initialized here; a module that is never assigned stays null.
     */
    public ApplicationModule applicationModule;
    public LinksApplicationModule linksAppModule;
    public SystemServiceModule systemServiceModule;
    public TransferModule transferModule;
    public MomentViewModule momentViewModule;
    public MomentExportModule momentExportModule;
    public MomentInteractionModule momentInteractionModule;
    public LarpNoOpModule larpNoOpModule;
    public FamiliarFaceImportModule familiarFaceImportModule;
    public OobeModule oobeModule;
    public HomeModule homeModule;
    public EmailModule emailModule;
    public HelpModule helpModule;
    public MultiPairingModule multiPairingModule;

    /**
     * Takes no arguments and sets no fields, so every module reference starts as null.
     */
    AppModules() {
    }
}
