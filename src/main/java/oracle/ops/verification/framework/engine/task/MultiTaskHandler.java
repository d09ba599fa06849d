package oracle.ops.verification.framework.engine.task;

import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;

/**
 * Blackboard manager for tasks run together: each task started with it notifies it when its
 * execution is complete.
 */
public class MultiTaskHandler
{
    /**
     * Written only inside synchronized methods of this handler.
     */
    private Vector<Task> m_completedTasks = new Vector<Task>();

    /**
     * Records that a task has completed and wakes the threads waiting on this handler.
     *
     * @param task               the task that completed
     * @param actionOnCompletion the action requested when the task was created
     */
    public synchronized void notifyCompletion(Task task, int actionOnCompletion)
    {
        Trace.out("Task " + task.getElementName() + " completed, action on completion " + actionOnCompletion);
        m_completedTasks.add(task);
        // notifyAll, not notify, so that every thread waiting on this handler rechecks, whichever
        // task it waits for.
        notifyAll();
    }
}
