// Federated training for one population (ExampleStoreFactory.setPopulationName): enabled with a batch size, or disabled.
package unnamed;

public final class TrainingRequest {
  private final Trainer trainer;

  public TrainingRequest(Trainer trainer) {
    this.trainer = trainer;
  }

  /** Enables training, batchSize examples at a time. */
  public final TaskResult setBatchSize(int batchSize) {
    return new TaskResult(trainer.train(batchSize));
  }

  /** Disables training for the population. */
  public final TaskResult disable() {
    return new TaskResult(trainer.trainDefault());
  }
}
