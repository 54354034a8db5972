/*
 * Returns the outcome of a submitted job: an integer success code, a message, the
 * TSubmitJobInfStruc it belongs to and the resulting file as raw bytes.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TSubmitJobResult implements Serializable
{
    private int submitSuccess;
    private String submitMessage;
    private TSubmitJobInfStruc submitJobInfStruc;
    // The whole file is held in memory in this array; it stays null until setSubmitResultFile is
    // called and is shared with the caller, not copied.
    private byte[] submitResultFile;

    public int getSubmitSuccess()
    {
        return submitSuccess;
    }

    public void setSubmitSuccess(int submitSuccess)
    {
        this.submitSuccess = submitSuccess;
    }

    public String getSubmitMessage()
    {
        return submitMessage;
    }

    public void setSubmitMessage(String submitMessage)
    {
        this.submitMessage = submitMessage;
    }

    public TSubmitJobInfStruc getSubmitJobInfStruc()
    {
        return submitJobInfStruc;
    }

    public void setSubmitJobInfStruc(TSubmitJobInfStruc submitJobInfStruc)
    {
        this.submitJobInfStruc = submitJobInfStruc;
    }

    public byte[] getSubmitResultFile()
    {
        return submitResultFile;
    }

    public void setSubmitResultFile(byte[] submitResultFile)
    {
        this.submitResultFile = submitResultFile;
    }
}
