/*
 * Carries a success code, a message and an array of TProcessList entries as one serializable
 * reply.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TProcessListResult implements Serializable
{
    private int processSuccess;
    private String processMessage;
    // Stays null until setProcessList runs; the getter returns the stored array itself, not a
    // copy.
    private TProcessList[] processList;

    public int getProcessSuccess()
    {
        return processSuccess;
    }

    public void setProcessSuccess(int processSuccess)
    {
        this.processSuccess = processSuccess;
    }

    public String getProcessMessage()
    {
        return processMessage;
    }

    public void setProcessMessage(String processMessage)
    {
        this.processMessage = processMessage;
    }

    public TProcessList[] getProcessList()
    {
        return processList;
    }

    public void setProcessList(TProcessList[] processList)
    {
        this.processList = processList;
    }
}
