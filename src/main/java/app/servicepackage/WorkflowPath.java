/*
 * Builds the workflow path by passing a non-empty base and "/workflow" to StringUtils.concat, or
 * returns a fixed default path when the base is empty.
 */
package app.servicepackage;

import app.core.text.StringUtils;

public final class WorkflowPath
{
    public final String basePath;

    public WorkflowPath(String basePath)
    {
        this.basePath = basePath;
    }

    public final String resolve()
    {
        String base = basePath;
        // A null base throws NullPointerException here.
        if (!base.isEmpty())
        {
            return StringUtils.concat(base, "/workflow");
        }
        return "ufs-package-service/v1/mobile/workflow";
    }
}
