// Int constants the app uses in place of enums (1-based, like the switches on them); add others here.
package unnamed;

public final class Constants {
  private Constants() {}

  // Familiar-face import error codes (FamiliarFaceImportException.errorCode).
  public static final int IMPORT_FAILED = 1;
  public static final int TIMED_OUT = 2;
  public static final int NO_CLUSTERS = 3;
  public static final int SETUP_FAILED = 4;

  /** Exception message for each import error code, indexed by code - 1. */
  public static final String[] IMPORT_ERROR_MESSAGES = {
    "Familiar face import failed",
    "Familiar face import timed out",
    "No face clusters to import",
    "Familiar face import setup failed",
  };

  // FaceViewHolder.setState.
  public static final int FACE_STATE_SELECTED = 1;
  public static final int FACE_STATE_UNSELECTED = 2;
  public static final int FACE_STATE_NORMAL = 3;

  // NotificationBuilderFactoryImpl.createBuilder importance: 1 default channel, 2 important channel.
  public static final int NOTIFICATION_IMPORTANCE_DEFAULT = 1;
  public static final int NOTIFICATION_IMPORTANCE_HIGH = 2;
  // CapturingNotificationType channel: status notifications go to the default channel, errors to the important one.
  public static final int STATUS_CHANNEL = NOTIFICATION_IMPORTANCE_DEFAULT;
  public static final int ERROR_CHANNEL = NOTIFICATION_IMPORTANCE_HIGH;

  // KeepDeleteDialogFragment.mode.
  public static final int CANNOT_REMOVE_WHILE_BUSY = 1;
  public static final int CANNOT_REMOVE_WITH_PENDING_REQUESTS = 2;
  public static final int DIALOG_MODE_DEFAULT = CANNOT_REMOVE_WHILE_BUSY;

  // OobeActivity.onBackPressed: what Back does on the current onboarding screen.
  public static final int BACK_ACTION_EXIT = 1;
  public static final int BACK_ACTION_DEFAULT = 2;
  public static final int BACK_ACTION_CONFIRM_RESTART = 3;
  public static final int BACK_ACTION_IGNORE = 4;

  // OobePermissionFragment.setViewState (1 idle, 2 and 3 button disabled, 4 granted, 5 denied).
  public static final int PERMISSION_STATE_IDLE = 1;
  public static final int PERMISSION_STATE_ENABLING = 2;
  public static final int PERMISSION_STATE_CHECKING = 3;
  public static final int PERMISSION_STATE_GRANTED = 4;
  public static final int PERMISSION_STATE_DENIED = 5;
  // Turning the radios on failed: the button is offered again.
  public static final int PERMISSION_STATE_FAILED = PERMISSION_STATE_IDLE;
  public static final int DEFAULT_PERMISSION_STATE = PERMISSION_STATE_IDLE;

  // OobeBluetoothErrorFragment.setViewState (1 proceed, 2 error, 3 button disabled, 4 reset).
  public static final int BLUETOOTH_ERROR_INITIAL_STATE = 1;
  public static final int ERROR_STATE = 2;
  public static final int RETRYING_STATE = 3;
  public static final int READY_STATE = 4;

  // OobeUpdatingStateManager.stateDetail when the update failed (0: no failure). 1 is the subtitle
  // that names the 15 % battery threshold; the others follow the order setState checks them in.
  public static final int FAILURE_LOW_BATTERY = 1;
  public static final int FAILURE_DISCONNECTED = 2;
  public static final int FAILURE_CAMERA_BUSY = 3;
  public static final int FAILURE_WIFI = 4;
  public static final int FAILURE_OTHER = 5;
  // UpdatingViewController: the failure with its own icon and title.
  public static final int UPDATE_FAILURE_WITH_ALT_ICON = FAILURE_LOW_BATTERY;
  public static final int UPDATE_FAILURE_WITH_ALT_TITLE = FAILURE_LOW_BATTERY;

  // TrashFragment.trashMode: the shown tab (1 trash, 2 recently saved).
  public static final int TRASH_MODE_DELETED = 1;
  public static final int TRASH_MODE_SAVED = 2;

  // ScrubberView.state.
  public static final int SCRUBBER_HIDDEN = 1;
  public static final int SCRUBBER_VISIBLE = 2;
  public static final int SCRUBBER_DRAGGING = 3;

  // PreviewEventReporter.state: the stages of one camera preview attempt.
  public static final int PREVIEW_EVENT_IDLE = 1;
  public static final int PREVIEW_EVENT_CONNECTING = 2;
  public static final int PREVIEW_WAITING_ON_FIRST_FRAME = 3;
  public static final int PREVIEW_FIRST_FRAME_RENDERED = 4;

  // Moment source request types (MomentRequest, MomentRequestTask).
  public static final int REQUEST_TYPE_INVALID = 1;
  public static final int REQUEST_TYPE_ARCHIVE = 2;
  public static final int REQUEST_TYPE_CONTENT = 3;

  // Primes metric services: where a service records its metrics (MetricRecorder's mode): on the calling thread, or on
  // the Primes executor; the services below record on the executor.
  public static final int RUN_DIRECTLY = 1;
  public static final int RUN_IN_BACKGROUND = 2;
  public static final int ACTIVITY_METRIC_SERVICE_TYPE = RUN_IN_BACKGROUND;
  public static final int MINI_HEAP_DUMP_MODE = RUN_IN_BACKGROUND;
  public static final int PACKAGE_METRIC_MODE = RUN_IN_BACKGROUND;

  // What a touch on CropSelectionView drags: nothing, the whole selection, or an edge or corner.
  public static final int DRAG_NONE = 1;
  public static final int DRAG_PAN = 2;
  public static final int DRAG_TOP_LEFT = 3;
  public static final int DRAG_TOP_RIGHT = 4;
  public static final int DRAG_TOP = 5;
  public static final int DRAG_BOTTOM_LEFT = 6;
  public static final int DRAG_BOTTOM_RIGHT = 7;
  public static final int DRAG_BOTTOM = 8;
  public static final int DRAG_LEFT = 9;
  public static final int DRAG_RIGHT = 10;
  // A pinch that scales the frame around the selection.
  public static final int GESTURE_SCALE = 11;
}
