/*
 * Pairs an integer success code and a message with the TPostJobInfStruc the result refers to, as a
 * serializable bean.
 */
package evmetia;

import java.io.Serializable;

@SuppressWarnings({"unchecked","rawtypes"})
public class TPostJobResult implements Serializable
{
    // Only stores the code; nothing here fixes which values mean success, and an unset result
    // reads 0.
    private int postSuccess;
    private String postMessage;
    private TPostJobInfStruc postJobInfStruc;

    public int getPostSuccess()
    {
        return postSuccess;
    }

    public void setPostSuccess(int postSuccess)
    {
        this.postSuccess = postSuccess;
    }

    public String getPostMessage()
    {
        return postMessage;
    }

    public void setPostMessage(String postMessage)
    {
        this.postMessage = postMessage;
    }

    public TPostJobInfStruc getPostJobInfStruc()
    {
        return postJobInfStruc;
    }

    public void setPostJobInfStruc(TPostJobInfStruc postJobInfStruc)
    {
        this.postJobInfStruc = postJobInfStruc;
    }
}
