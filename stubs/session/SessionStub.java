// Stand-in for Media3 session's MediaSessionStub (renamed).
package session;

import media.UserInfo;

import java.util.ArrayList;

public class SessionStub {
    /** Commands dispatched so far, in order. */
    public final ArrayList<CommandTask> dispatched = new ArrayList<>();

    /** dispatchSessionTaskWithPlayerCommand: runs task for the controller when the command is allowed. */
    public void dispatchCommand(int command, CommandTask task, UserInfo controller, boolean postToPlayerThread) {
        dispatched.add(task);
    }
}
