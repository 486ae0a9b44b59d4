package unnamed;

/** One cell of the trash grid: the moment it shows. */
public abstract class ViewModel {
  public abstract Moment getMetadata();

  public static ViewModel create(Moment metadata) {
    return new TrashViewModel(metadata);
  }
}
