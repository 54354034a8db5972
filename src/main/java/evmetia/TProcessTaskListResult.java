/*
 * Bundles a success code and a message with an array of tasks in one serializable reply; the
 * taskNames field holds whole TProcessTask objects, not strings.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TProcessTaskListResult implements Serializable
{
    private int taskSuccess;
    private String taskMessage;
    // Stored and returned by reference, and null until setTaskNames is called.
    private TProcessTask[] taskNames;

    public int getTaskSuccess()
    {
        return taskSuccess;
    }

    public void setTaskSuccess(int taskSuccess)
    {
        this.taskSuccess = taskSuccess;
    }

    public String getTaskMessage()
    {
        return taskMessage;
    }

    public void setTaskMessage(String taskMessage)
    {
        this.taskMessage = taskMessage;
    }

    public TProcessTask[] getTaskNames()
    {
        return taskNames;
    }

    public void setTaskNames(TProcessTask[] taskNames)
    {
        this.taskNames = taskNames;
    }

}
