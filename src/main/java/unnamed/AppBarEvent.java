package unnamed;

/** An app bar request posted on the event bus: CollapseAppBarEvent asks the home screen to collapse it. */
public abstract class AppBarEvent {
}
