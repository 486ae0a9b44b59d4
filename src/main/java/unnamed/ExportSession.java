/*
 * Adapts a TrashViewController to receive model change notifications. A batch runs as stopExport,
 * then moment removals and additions, then finishExport.
 */
package unnamed;

public class ExportSession {
    public final TrashViewController session;

    /**
     * Stops the renderer before a batch of changes; verifyState is checked first.
     */
    public void stopExport() {
        RendererContext rendererContext = this.session.rendererContext;
        RendererContext.verifyState();
        rendererContext.renderer.stop();
    }

    /**
     * Releases the renderer after a batch, then lets the controller run checkEmpty.
     */
    public void finishExport() {
        RendererContext rendererContext = this.session.rendererContext;
        RendererContext.verifyState();
        rendererContext.renderer.release();
        this.session.checkEmpty();
    }

    public void addMoment(Moment moment) {
        Object[] objectArray = new Object[1];
        objectArray[0] = moment.getMomentId();
        // Moments rejected by the controller's filter never reach the renderer.
        if(this.session.filter.apply(moment)) {
            this.session.rendererContext.addMoment(moment);
        }
    }

    public void removeMoment(Moment moment) {
        Object[] objectArray = new Object[1];
        objectArray[0] = moment.getMomentId();
        // checkEmpty runs only when the renderer actually held and removed the moment.
        if(this.session.rendererContext.removeMoment(moment.getMomentId())) {
            this.session.checkEmpty();
        }
    }

    public ExportSession(TrashViewController session) {
        this.session = session;
    }

    public ExportSession(TrashViewController session, byte marker) {
        this(session);
    }
}
