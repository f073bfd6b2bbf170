// Stand-in for a Media3 session MediaSessionStub command lambda (renamed).
package session;

public class CommandTask {
    public final SessionStub stub;
    public final int command;

    public CommandTask(SessionStub stub, int command) {
        this.stub = stub;
        this.command = command;
    }
}
