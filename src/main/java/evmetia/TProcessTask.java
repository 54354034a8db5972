/*
 * Describes one task by its name, index and depth in a serializable bean.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TProcessTask implements Serializable
{
    private String taskName;
    private int taskIndex;
    // A plain int with no range check; a task that never gets setTaskDepth reads 0.
    private int taskDepth;


    public String getTaskName()
    {
        return taskName;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }

    public int getTaskIndex()
    {
        return taskIndex;
    }

    public void setTaskIndex(int taskIndex)
    {
        this.taskIndex = taskIndex;
    }

    public int getTaskDepth()
    {
        return taskDepth;
    }

    public void setTaskDepth(int taskDepth)
    {
        this.taskDepth = taskDepth;
    }

}
