/*
 * Bundles a success code and a message with an array of TSOAPProcessList entries in one
 * serializable reply.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TSOAPProcessListResult implements Serializable
{
    private int sOAPSuccess;
    private String sOAPMessage;
    // Stays null until setSOAPList runs; the getter and setter share the array without copying it.
    private TSOAPProcessList[] sOAPList;

    public int getSOAPSuccess()
    {
        return sOAPSuccess;
    }

    public void setSOAPSuccess(int sOAPSuccess)
    {
        this.sOAPSuccess = sOAPSuccess;
    }

    public String getSOAPMessage()
    {
        return sOAPMessage;
    }

    public void setSOAPMessage(String sOAPMessage)
    {
        this.sOAPMessage = sOAPMessage;
    }

    public TSOAPProcessList[] getSOAPList()
    {
        return sOAPList;
    }

    public void setSOAPList(TSOAPProcessList[] sOAPList)
    {
        this.sOAPList = sOAPList;
    }
}
