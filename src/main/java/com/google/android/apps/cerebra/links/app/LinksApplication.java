/*
 * Application class that sets up process-wide state at startup. In onCreate it restores a saved
 * log buffer, gates flag setup on an eligibility check, builds the Dagger component once, and
 * injects its own fields. Then it installs a default crash handler, empties the scratch cache
 * directory, and runs the injected initializers. Injection must happen before the scratch cleanup
 * and the initializer run, because both read injected fields. attachBaseContext patches the class
 * loader with secondary dex files when the VM lacks multidex support. onTrimMemory only logs the
 * trim level and the current memory figures.
 */
package com.google.android.apps.cerebra.links.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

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
import com.google.android.apps.cerebra.links.phenotype.PhenotypeCommitService;
import com.google.android.apps.cerebra.links.shared.log.L;
import com.google.android.apps.cerebra.links.transfer.TransferModule;
import com.google.android.apps.common.inject.ApplicationModule;
import com.google.android.apps.common.inject.SystemServiceModule;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AppComponent;
import unnamed.InitializerRunner;
import unnamed.CommonApplication;
import unnamed.ComponentInterface;
import unnamed.DebugFlags;
import unnamed.HatsEligibilityChecker;
import unnamed.LinksApplicationComponent;
import unnamed.AppModules;
import unnamed.LogDumpingExceptionHandler;
import unnamed.LogFiles;
import unnamed.MultiDexHelper;
import unnamed.PathUtil;
import unnamed.Primes;
import unnamed.PrimesUtil;
import unnamed.SecondaryDexExtractor;
import dagger.internal.Preconditions;

/**
 * Links application.
 */
public class LinksApplication extends CommonApplication {

  /**
   * Set only in onCreate, on the first call, so getComponent returns null before then.
   */
  private ComponentInterface component;

  /**
   * Filled by inject() in onCreate; the scratch-directory cleanup uses it to delete leftover
   * entries.
   */
  @Inject public PathUtil pathUtil;
  /**
   * Filled by inject and handed to InitializerRunner at the end of onCreate, so it is only
   * usable after injection.
   */
  @Inject public Set initializerSet;
  /**
   * Holds whatever default handler was installed before onCreate replaced it with the wrapped
   * log-dumping handler.
   */
  public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

  @Override
  public final ComponentInterface getComponent() {
    return component;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // A snapshot left by an earlier process is read back into the log buffer and then deleted. If
    // reading throws, the delete is skipped, so the file stays and the next start tries the
    // restore again.
    File snapshotFile = LogFiles.getSnapshotFile(getApplicationContext());
    if (snapshotFile.exists()) {
      L.i("links.app", "Log buffer file exists: %s (%d bytes), restoring snapshot...", snapshotFile, snapshotFile.length());
      try {
        L.readLogBufferSnapshot(snapshotFile);
        // A failed delete is only logged, so the same snapshot would be restored again on the next
        // start.
        if (!snapshotFile.delete()) {
          L.e("links.app", "Failed to delete snapshot file: %s", snapshotFile);
        }
      } catch (IOException e) {
        L.e("links.app", e, "Failed to read log buffer from: %s", snapshotFile);
      }
    }
    L.i("links.app", "onCreate()");

    // Phenotype is only initialized on a supported GMS Core flavor.
    HatsEligibilityChecker hatsChecker = new HatsEligibilityChecker(this);
    // Only an eligible check result leads to DebugFlags.init and the REGISTER_SYNC schedule;
    // otherwise both are skipped and an error is logged.
    if (hatsChecker.checkEligibility()) {
      DebugFlags.init(this);
      PhenotypeCommitService.schedule(this, PhenotypeCommitService.IntentType.REGISTER_SYNC);
    } else {
      L.e("links.app", "Unsupported GMS Core flavor. Phenotype API was not initialized.");
    }

    // The component is built at most once; if it is already set, this block is skipped and only
    // injection below runs.
    if (component == null) {
      // The two modules that need the application get instances wrapping this object; the
      // remaining modules are filled below only when the builder left them null.
      AppModules builder = LinksApplicationComponent.builder();
      builder.applicationModule = (ApplicationModule) Preconditions.checkNotNull(new ApplicationModule(this));
      builder.linksAppModule =
          (LinksApplicationModule) Preconditions.checkNotNull(new LinksApplicationModule(this));
      if (builder.linksAppModule == null) {
        throw new IllegalStateException(
            String.valueOf(LinksApplicationModule.class.getCanonicalName()).concat(" must be set"));
      }
      if (builder.applicationModule == null) {
        throw new IllegalStateException(
            String.valueOf(ApplicationModule.class.getCanonicalName()).concat(" must be set"));
      }
      // Each optional module left unset on the builder gets a no-argument instance, so the
      // component always receives a full module set.
      if (builder.systemServiceModule == null) {
        builder.systemServiceModule = new SystemServiceModule();
      }
      if (builder.homeModule == null) {
        builder.homeModule = new HomeModule();
      }
      if (builder.transferModule == null) {
        builder.transferModule = new TransferModule();
      }
      if (builder.momentViewModule == null) {
        builder.momentViewModule = new MomentViewModule();
      }
      if (builder.helpModule == null) {
        builder.helpModule = new HelpModule();
      }
      if (builder.momentExportModule == null) {
        builder.momentExportModule = new MomentExportModule();
      }
      if (builder.momentInteractionModule == null) {
        builder.momentInteractionModule = new MomentInteractionModule();
      }
      if (builder.larpNoOpModule == null) {
        builder.larpNoOpModule = new LarpNoOpModule();
      }
      if (builder.familiarFaceImportModule == null) {
        builder.familiarFaceImportModule = new FamiliarFaceImportModule();
      }
      if (builder.emailModule == null) {
        builder.emailModule = new EmailModule();
      }
      if (builder.multiPairingModule == null) {
        builder.multiPairingModule = new MultiPairingModule();
      }
      if (builder.oobeModule == null) {
        builder.oobeModule = new OobeModule();
      }
      component = new LinksApplicationComponent(builder);
    }
    ((AppComponent) component).inject(this);

    uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    // When Primes was never initialized, it is disabled once and a warning is logged.
    // Primes.instance stays the default object, whose controller still wraps the handler below.
    if (Primes.instance == Primes.DEFAULT && Primes.enabled) {
      Primes.enabled = false;
      PrimesUtil.logWarning(
          "Primes not initialized, returning default (no-op) Primes instance which will ignore all calls. Please call Primes.initialize(...) before using any Primes API.",
          new Object[0]);
    }
    Primes primes = Primes.instance;
    LogDumpingExceptionHandler exceptionHandler = new LogDumpingExceptionHandler(this);
    // The log-dumping handler, wrapped by the Primes controller, becomes the default handler for
    // every thread without its own handler.
    Thread.setDefaultUncaughtExceptionHandler(primes.controller.wrapExceptionHandler(exceptionHandler));

    // Clear leftover files from the scratch directory.
    PathUtil pathUtil = this.pathUtil;
    File cacheDir = getApplicationContext().getCacheDir();
    File scratchDir = new File(cacheDir, "scratch");
    // mkdirs returns false when the directory already exists, so isDirectory separates that case
    // from a real failure; a failure is only logged and startup continues.
    if (!scratchDir.mkdirs() && !scratchDir.isDirectory()) {
      L.e("links.common.path", "Could not create scratch directory '%s'", scratchDir);
    }
    String absolutePath = scratchDir.getAbsolutePath();
    // Makes sure the path ends in a slash; for example, ".../cache/scratch" becomes
    // ".../cache/scratch/", and a path already ending in "/" is kept as is.
    String scratchPath = !absolutePath.endsWith("/") ? String.valueOf(absolutePath).concat("/") : absolutePath;
    File scratchRoot = new File(scratchPath);
    // Only an existing directory is emptied. Each entry is removed through the injected pathUtil,
    // and the results are ANDed into deletedAll.
    if (scratchRoot.exists() && scratchRoot.isDirectory()) {
      File[] scratchFiles = scratchRoot.listFiles();
      boolean deletedAll = true;
      for (File scratchFile : scratchFiles) {
        deletedAll &= pathUtil.delete(scratchFile);
      }
    }
    // Runs last, after injection has filled initializerSet, and tags the run with the name
    // "LinksApplication".
    new InitializerRunner(this).run("LinksApplication", initializerSet);
  }

  @Override
  public void onTerminate() {
    L.i("links.app", "onTerminate()");
    super.onTerminate();
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    // The base context must be attached first, because getFilesDir, getClassLoader and the helper
    // lookups below need it.
    super.attachBaseContext(baseContext);
    // Installs secondary dex files when the VM has no built-in multidex support.
    if (!MultiDexHelper.isVmMultidexCapable) {
      try {
        // A null ApplicationInfo leaves the class loader untouched.
        ApplicationInfo applicationInfo = MultiDexHelper.getApplicationInfo(this);
        if (applicationInfo != null) {
          // Locking the shared installedApks set ensures each source directory is patched at most
          // once per process, even with concurrent calls.
          synchronized (MultiDexHelper.installedApks) {
            String sourceDir = applicationInfo.sourceDir;
            // The source directory is recorded before patching. So if the class loader lookup
            // below fails and returns early, it still counts as installed and is not retried.
            if (!MultiDexHelper.installedApks.contains(sourceDir)) {
              MultiDexHelper.installedApks.add(sourceDir);
              Log.w("MultiDex",
                  "MultiDex is not guaranteed to work in SDK version " + Build.VERSION.SDK_INT
                      + ": SDK version higher than 20 should be backed by runtime with built-in multidex capabilty but it's not the case here: java.vm.version=\""
                      + System.getProperty("java.vm.version") + "\"");
              ClassLoader classLoader;
              try {
                classLoader = getClassLoader();
              } catch (RuntimeException e) {
                Log.w("MultiDex",
                    "Failure while trying to obtain Context class loader. Must be running in test mode. Skip patching.",
                    e);
                return;
              }
              if (classLoader == null) {
                Log.e("MultiDex",
                    "Context class loader is null. Must be running in test mode. Skip patching.");
              } else {
                try {
                  // A leftover "secondary-dexes" directory under the files dir is emptied and
                  // removed. Every failure here is logged or caught as Throwable, so cleanup
                  // problems never stop the installation.
                  File oldDexDir = new File(getFilesDir(), "secondary-dexes");
                  if (oldDexDir.isDirectory()) {
                    new StringBuilder("Clearing old secondary dex dir (").append(oldDexDir.getPath()).append(").");
                    File[] oldFiles = oldDexDir.listFiles();
                    if (oldFiles == null) {
                      Log.w("MultiDex",
                          "Failed to list secondary dex dir content (" + oldDexDir.getPath() + ").");
                    } else {
                      for (File oldFile : oldFiles) {
                        new StringBuilder("Trying to delete old file ").append(oldFile.getPath())
                            .append(" of size ").append(oldFile.length());
                        if (!oldFile.delete()) {
                          Log.w("MultiDex", "Failed to delete old file " + oldFile.getPath());
                        } else {
                          new StringBuilder("Deleted old file ").append(oldFile.getPath());
                        }
                      }
                      if (!oldDexDir.delete()) {
                        Log.w("MultiDex", "Failed to delete secondary dex dir " + oldDexDir.getPath());
                      } else {
                        new StringBuilder("Deleted old secondary dex dir ").append(oldDexDir.getPath());
                      }
                    }
                  }
                } catch (Throwable e) {
                  Log.w("MultiDex",
                      "Something went wrong when trying to clear old MultiDex extraction, continuing without cleaning.",
                      e);
                }
                // An empty result from the extractor leaves the class loader as it is.
                File dexDir = MultiDexHelper.getDexDir(this, applicationInfo);
                List dexFiles = SecondaryDexExtractor.load(this, applicationInfo, dexDir, false);
                if (!dexFiles.isEmpty()) {
                  // Reflection reaches the loader's pathList; makeDexElements turns the extracted
                  // files into path elements and collects IOExceptions in suppressedExceptions
                  // instead of throwing them.
                  Object pathList = MultiDexHelper.findField(classLoader, "pathList").get(classLoader);
                  ArrayList<IOException> suppressedExceptions = new ArrayList<>();
                  ArrayList<File> dexFileList = new ArrayList<File>(dexFiles);
                  Object[] newElements = (Object[]) MultiDexHelper.findMethod(pathList, "makeDexElements",
                      ArrayList.class, File.class, ArrayList.class)
                      .invoke(pathList, dexFileList, dexDir, suppressedExceptions);
                  Field dexElementsField = MultiDexHelper.findField(pathList, "dexElements");
                  Object[] oldElements = (Object[]) dexElementsField.get(pathList);
                  // Builds a new array of the same element type with the existing elements first
                  // and the new ones appended. For example, 3 old and 2 new elements give length
                  // 5, with the new ones at indexes 3 and 4.
                  Object[] combinedElements = (Object[]) Array.newInstance(
                      oldElements.getClass().getComponentType(), oldElements.length + newElements.length);
                  System.arraycopy(oldElements, 0, combinedElements, 0, oldElements.length);
                  System.arraycopy(newElements, 0, combinedElements, oldElements.length, newElements.length);
                  dexElementsField.set(pathList, combinedElements);
                  // The new suppressed exceptions are logged, then placed in front of any existing
                  // ones. For example, 2 new and 1 old give an array of 3, with the old exception
                  // at index 2; a null old array is simply replaced.
                  if (suppressedExceptions.size() > 0) {
                    for (IOException suppressed : suppressedExceptions) {
                      Log.w("MultiDex", "Exception in makeDexElement", suppressed);
                    }
                    Field suppressedField =
                        MultiDexHelper.findField(pathList, "dexElementsSuppressedExceptions");
                    IOException[] oldSuppressed = (IOException[]) suppressedField.get(pathList);
                    IOException[] combinedSuppressed;
                    if (oldSuppressed == null) {
                      combinedSuppressed =
                          suppressedExceptions.toArray(new IOException[suppressedExceptions.size()]);
                    } else {
                      combinedSuppressed = new IOException[suppressedExceptions.size() + oldSuppressed.length];
                      suppressedExceptions.toArray(combinedSuppressed);
                      System.arraycopy(oldSuppressed, 0, combinedSuppressed, suppressedExceptions.size(),
                          oldSuppressed.length);
                    }
                    suppressedField.set(pathList, combinedSuppressed);
                  }
                }
              }
            }
          }
        }
      } catch (Exception e) {
        // Any Exception in the whole installation is logged and rethrown as a RuntimeException
        // carrying its message, so startup fails instead of running without the secondary dex
        // files.
        Log.e("MultiDex", "Multidex installation failure", e);
        throw new RuntimeException("Multi dex installation failed (" + e.getMessage() + ").");
      }
    }
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // RUNNING_LOW and RUNNING_CRITICAL are logged as warnings; every other known level is logged
    // as info, and an unknown level is logged as "default".
    switch (level) {
      case TRIM_MEMORY_RUNNING_MODERATE:
        L.i("links.app", "onTrimMemory(TRIM_MEMORY_RUNNING_MODERATE)");
        break;
      case TRIM_MEMORY_RUNNING_LOW:
        L.w("links.app", "onTrimMemory(TRIM_MEMORY_RUNNING_LOW)");
        break;
      case TRIM_MEMORY_RUNNING_CRITICAL:
        L.w("links.app", "onTrimMemory(TRIM_MEMORY_RUNNING_CRITICAL)");
        break;
      case TRIM_MEMORY_UI_HIDDEN:
        L.i("links.app", "onTrimMemory(TRIM_MEMORY_UI_HIDDEN)");
        break;
      case TRIM_MEMORY_COMPLETE:
        L.i("links.app", "onTrimMemory(TRIM_MEMORY_COMPLETE)");
        break;
      case TRIM_MEMORY_MODERATE:
        L.i("links.app", "onTrimMemory(TRIM_MEMORY_MODERATE)");
        break;
      case TRIM_MEMORY_BACKGROUND:
        L.i("links.app", "onTrimMemory(TRIM_MEMORY_BACKGROUND)");
        break;
      default:
        L.i("links.app", "onTrimMemory(default)");
        break;
    }
    // After the level is logged, the current available memory, low-memory threshold and total
    // memory are queried and logged in bytes.
    ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    manager.getMemoryInfo(memInfo);
    L.i("links.app", "Available memory: %d, threshold: %d, total memory: %d", memInfo.availMem, memInfo.threshold, memInfo.totalMem);
  }
}
