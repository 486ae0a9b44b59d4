/*
 * Callback that receives an EntryList, tagged with the id of the request that produced it.
 */
package unnamed;

public interface DataCallback {

  void onData(long requestId, EntryList entries);
}
