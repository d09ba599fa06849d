/*
 * Builds the remote commands that query storage on a Unix node and turns their results back into
 * storage objects. Most generators pack a flag list that starts with -getstinfo into a
 * VerificationCommand for one node; the vxprint generators instead wrap a shell line with
 * makeEnglishUnixCmd. The framework runs the command, and the parse method picked by the same
 * numeric storage type reads its exit code and tagged output. Several parsers turn set failure
 * codes into exceptions before parsing, and GenericUtil splits the output into per-mount,
 * per-volume or per-disk sections. List parsers fill a caller's Vector, single-path parsers return
 * one object or null, and the static message bundle is the only shared state.
 */
package oracle.ops.verification.framework.storage;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.command.util.RemoteExecCommand;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.VerificationUtil;
import oracle.ops.verification.util.AccessDeniedException;
import oracle.ops.verification.util.ExecutableNotFoundException;
import oracle.ops.verification.util.GenericUtil;
import oracle.ops.verification.util.ParsingException;

/**
 *  The Unix version of the commandHandler. This will generate the
 *  system level commands for the Storage at a node and parse
 *  their results.
 */

class sCommandHandler extends CommandHandler
{
    /**
     * Shared by every parser that builds an exception: messages are looked up by id, prefixed with
     * VerificationConstants.LSEP and wrapped in the cause exception.
     */
    private static MessageBundle s_msgBundle =
        VerificationUtil.getMessageBundle("Prvf");


    static final String VXDG_LOC = "/usr/sbin/";
    static final String MOUNT_LOC = "/usr/sbin/";
    static final String IOSTAT_LOC = "/usr/bin/";
    static final String EGREP_LOC = "/usr/local/bin/";
    static final String GREP_LOC = "/usr/local/bin/";

    static final String GREP = "/bin/grep";

    static final String MTAB_LOC = "/etc/mtab";

    /**
     * When parseOCFS2Info reads a guid equal to this value, ignoring case, it replaces it with a
     * key built from the mount directory, mount device and file system size data.
     */
    public static final String API_MODE_GUID = "f630615c-c0b1-498b-90a2-4e5f4bc1e599";


    /**
     * Forces the C/English locale so the remote tool prints in a fixed language for parsing. For
     * example, "/usr/sbin/vxprint -tqG" becomes '/bin/sh -c "LC_ALL=C; export LC_ALL;
     * LANG=en;export LANG;/usr/sbin/vxprint -tqG"'. The command text is spliced into the
     * double-quoted part exactly as given, with no escaping.
     */
    static String makeEnglishUnixCmd(String cmd)
    {
        String SHELL_CMD = "/bin/sh -c ";
        String LANG_VARS = "LC_ALL=C; export LC_ALL; LANG=en;export LANG;";
        return ("'" + SHELL_CMD + "\"" + LANG_VARS + cmd + "\"" + "'");
    }


    /**
     * Turns the exit code and key/value output of a type query into a StorageInfo for the given
     * path. Each known failure code raises its own exception before any output is read, and only
     * exit code 0 reaches the parsing block.
     */
    @Override
    StorageInfo parseTypeResult(VerificationCommand cmd, String path)
        throws StorageException
    {
        String storageStr = null;
        StorageInfo stInfo = null;

        int exitCode = cmd.getVfyCode();

        // Exit code 18 is handled before the generic non-zero branch, so it surfaces as a
        // NonSharedFileSystemException instead of the general "7009" StorageException.
        if ( 18 == exitCode )
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("_st_:exitcode wasn't zero:"+String.valueOf(exitCode));
            }
            throw new NonSharedFileSystemException("7015");
        }
        else if (
            10010 == exitCode)
        {
            String msg =
                VerificationConstants.LSEP + s_msgBundle.getMessage("7017", false);
            // The ExecutableNotFoundException carries the localized text as the cause, and the
            // trailing true argument is passed through to StorageException the same way in every
            // failure branch of this class.
            ExecutableNotFoundException e = new ExecutableNotFoundException(
                msg);
            StorageException se = new StorageException(
                "7017", cmd.getNodeName(), null, e, true);
            throw se;
        }
        else if (
            10013 == exitCode)
        {
            String msg =
                VerificationConstants.LSEP + s_msgBundle.getMessage("7021", false);
            AccessDeniedException e = new AccessDeniedException(msg);
            throw new StorageException(
                "7021", cmd.getNodeName(), null, e, true);
        }
        else if (10019 == exitCode)
        {
            // get the installed package version from the error text
            String error  = cmd.getError();
            String installedVersion = null;
            // The version is the text after "opname:" up to the next space. For example, the error
            // "x opname:abc def" gives "abc". When the marker is absent, the whole error text is
            // used.
            if (error.indexOf("opname:") >= 0)
            {
                int installedVersionBegin =
                error.indexOf("opname:") +
                    "opname:".length();
                int installedVersionEnd =
                    error.indexOf(" ", installedVersionBegin);
                installedVersion = error.substring(installedVersionBegin,
                    installedVersionEnd);
            }
            else
                installedVersion =cmd.getError();

            // These four arguments fill message "7533" and are also passed to the
            // StorageException, so the message and the exception carry the same values.
            Object[] args = new Object[]{"cvuqdisk",
                                         cmd.getNodeName(),
                                         "1.0.9-1",
                                         installedVersion};


            String msg = VerificationConstants.LSEP +
                        s_msgBundle.getMessage("7533", false, args);
            ExecutableNotFoundException e =
                new ExecutableNotFoundException(msg);
            throw new StorageException("7533", cmd.getNodeName(), args, e,
                                       true);
        }
        else if (0!= exitCode)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("_st_:exitcode wasn't zero:"+String.valueOf(exitCode));
            }

            throw new StorageException("7009");
        }

        /*
         * The code has already checked for and found the file.  Now we want
         * to populate the StorageInfo object.  The output from the command
         * (stored in storageStr) looks like:
         *
         * REALPATH : /something
         * PREFNAME : something
         * STTYPE : <one of the types>
         * (optional)ACCESS : <one of the types>
         */

        try
        {

            storageStr = cmd.getOutput();
            // Starts as -1 so that a missing or non-numeric ACCESS value still produces a
            // StorageInfo, with access -1.
            int access = -1;
            //Get the real pathname of the file
            String realPath =
                GenericUtil.getValueByKey(
                storageStr,
                "REALPATH");

            //Get the preferred pathname of the file
            String prefName =
                GenericUtil.getValueByKey(
                storageStr,
                "PREFNAME");

            //Get the type string
            String typeStr =
                GenericUtil.getValueByKey(
                storageStr,
                "STTYPE");

            //Get the access tag string
            String accessStr =
                GenericUtil.getValueByKey(
                    storageStr,
                    "ACCESS");

            // ACCESS is optional in the output, so a missing key is mapped to the same -1 that a
            // parse failure gives.
            if (accessStr == null)
              accessStr = "-1";

            try
            {
               access =
                     Integer.parseInt(accessStr);
            }
            catch (NumberFormatException nfe)
            {
               // This trace runs whether or not tracing is enabled, unlike most traces in this
               // class.
               Trace.out("Access value unknown: '" +
                              accessStr + "'");
               access = -1;
            }

            if(Trace.isLevelEnabled(5))
               Trace.out("Adding Access: '" + access +
                           "' for path '" + path + "'");

            //Translate the type int
            int type = sStorageUtil.getTypeByStr(typeStr);

            // The StorageInfo keeps both the caller's path and the REALPATH that the node
            // resolved, so callers can compare the two.
            stInfo =
                new StorageInfo(
                    prefName,
                    cmd.getNode(),
                    realPath,
                    type,
                    path, access);
            if(Trace.isTraceEnabled())
                Trace.out("_st_:type is --> "+stInfo);
        }
        catch (Exception e)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("_st_:parsing gettype failed");
            }
            throw new StorageException(e);
        }

        return stInfo;
    }

    /**
     * Generate a command that will find out about all the info the framework needs to
     * access the storage medium at an individual node level.
     *
     * @param node the node in question.
     * @param type the type of storage that we need to get the info about
     * @return a command object that can be executed by the framework,
     *        or null for types that need no command.
     */
    @Override
    public RemoteExecCommand genInfoCmd(
        String node, int type)
        throws StorageException
    {
        // Each numeric type maps to one node-wide generator. Types 5 and 17 return null, and
        // callers must skip execution for them; any other unlisted type throws StorageException.
        switch(type)
        {

            case 1:
                return genDiskInfoCmd(node);

            case 2:
                return genNFSInfoCmd(node);

            // Types 5 and 17 have a per-path command (genFSInfoCmd) but no node-wide one, which is
            // why they return null here.
            case 5:
            case 17:
                return null;

            case 7:
                return genOCFSInfoCmd(node);
            case 8:
                return genOCFS2InfoCmd(node);

            default:
                if(Trace.isTraceEnabled())
                {
                    Trace.out("_st_:genInfoCmd: Can't handle "+
                                sStorageUtil.getTypeStr(type));
                }
                throw new StorageException();
        }
    }

    /**
     * Generates a command that finds out the info on a specific path
     * on a node.
     *
     * @param node the node in question.
     * @param type the type of storage the path represents
     * @param path the path in question
     * @return a command object that can be executed by the framework.
     */
    @Override
    public RemoteExecCommand genInfoCmd(
        String node, int type, String path)
        throws StorageException
    {
        // Delegates with a null Result, so the generated command is created without a result
        // holder.
        return genInfoCmd(node, type, path, null);
    }

    public RemoteExecCommand genInfoCmd(
        String node, int type, String path, Result result)
        throws StorageException
    {
        // The same type mapping as the node-wide overload, except that types 5 and 17 get a
        // -getfsinfo command. The Result, which may be null, is passed to the VerificationCommand.
        switch (type)
        {
            case 1:
                return genDiskInfoCmd(node, path, result);

            case 2:
                return genNFSInfoCmd(node, path, result);

            case 5:
            case 17:
                return genFSInfoCmd(node, path, result);

            case 7:
                return genOCFSInfoCmd(node, path, result);
            case 8:
                return genOCFS2InfoCmd(node, path, result);

            default:
                if(Trace.isTraceEnabled())
                {
                    Trace.out("_st_:Don't know how to handle storage type "+
                                sStorageUtil.getTypeStr(type));
                }
                throw new StorageException();

        }
    }

    @Override
    public RemoteExecCommand genInfoCmd(
        String node,
        int type,
        String path,
        String realpath,
        Result result)
        throws StorageException
    {
        // Packs both names into the single path argument the remote command takes. For example,
        // path "/u01/link" with realpath "/data/u01" sends "/data/u01%/u01/link". path must be
        // non-null whenever realpath is given, because path.equals is called on it.
        String cmdpath;

        //Only pass realpath if it is different from path
        if ((realpath != null) && (!path.equals(realpath)))
        {
            cmdpath = realpath + "%" + path;
        }
        else
            cmdpath = path;

        return genInfoCmd(node, type, cmdpath, result);
    }

    /**
     * Lists every disk group through vxprint under the forced locale. The argument array holds one
     * empty string, and the remaining constructor parameters are null.
     */
    RemoteExecCommand genVXDGInfoCmd(String node)
    {
        String cmd = "/usr/sbin/vxprint -tqG";

        cmd = makeEnglishUnixCmd(cmd);
        String[] args = {""};

        return new RemoteExecCommand(cmd, args, null, node, null, null, null);
    }

    /**
     * The disk group name is appended unquoted, so it becomes part of the shell line inside the
     * double quotes that makeEnglishUnixCmd adds.
     */
    RemoteExecCommand genVXDGInfoCmd(String node, String diskgroup)
    {
        String cmd = "/usr/sbin/vxprint -qtG " + diskgroup;

        cmd = makeEnglishUnixCmd( cmd );
        String[] args = {""};

        return new RemoteExecCommand(cmd, args, null, node, null, null, null);
    }

    /**
     * Every -getstinfo command has the subcommand flag second and the optional path last. The
     * overloads below differ only in whether a path and a Result are supplied.
     */
    RemoteExecCommand genFSInfoCmd(String node)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getfsinfo"};

        return new VerificationCommand(node, args, null);
    }

    RemoteExecCommand genFSInfoCmd(String node, String path)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getfsinfo",
            path
            };

        return new VerificationCommand(node, args, null);
    }

    /**
     * The only per-path generator for types 5 and 17. The Result, which may be null, goes to the
     * four-argument VerificationCommand constructor.
     */
    RemoteExecCommand genFSInfoCmd(String node, String path, Result result)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getfsinfo",
            path
            };

        return new VerificationCommand(node, args, null, result);
    }

    /**
     * Its output is read by the Vector form of parseNFSInfo, which expects one tagged mount
     * section per NFS mount.
     */
    RemoteExecCommand genNFSInfoCmd(String node)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getnfsinfo" };

        return new VerificationCommand(node, args, null);
    }

    RemoteExecCommand genNFSInfoCmd(String node, String path)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getnfsinfo",
            path
            };

        return new VerificationCommand(node, args, null);
    }

    RemoteExecCommand genNFSInfoCmd(String node, String path, Result result)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getnfsinfo",
            path
            };

        return new VerificationCommand(node, args, null, result);
    }

    /**
     * Its output is read by the Vector form of parseOCFSInfo, which expects a numocfs count
     * followed by ocfsdata sections.
     */
    RemoteExecCommand genOCFSInfoCmd(String node)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getocfsinfo" };

        VerificationCommand vfyCmd = new VerificationCommand(node, args, null);

        return vfyCmd;
    }

    /**
     * The mode flag comes before any path. It is "apimode" when ParamManager reports MODE_API;
     * otherwise it stays "cmdline", including when ParamManager is not initialized, in which case
     * the exception is only traced.
     */
    RemoteExecCommand genOCFS2InfoCmd(String node)
    {
        String mode = "cmdline";
        try
        {
          ParamManager pm = ParamManager.getInstance();
          if(pm.getMode() == ParamManager.OperationMode.MODE_API)
             mode = "apimode";
          // Printed unconditionally, so every OCFS2 command generation writes the chosen mode to
          // the trace.
          Trace.out("==== Requested mode is: " + mode);
        }
        catch (UninitializedParamManagerException e)
        {
          Trace.out(e);
        }

        String[] args =
            new String[] {
            "-getstinfo",
            "-getocfs2info",
            mode};

        VerificationCommand vfyCmd = new VerificationCommand(node, args, null);

        return vfyCmd;
    }

    RemoteExecCommand genOCFSInfoCmd(String node, String path)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getocfsinfo",
            path
        };

        return new VerificationCommand(node, args, null);
    }
    /**
     * The same mode selection as the node-wide OCFS2 generator, with the path appended after the
     * mode flag.
     */
    RemoteExecCommand genOCFS2InfoCmd(String node, String path)
    {
        String mode = "cmdline";
        try
        {
          ParamManager pm = ParamManager.getInstance();
          if(pm.getMode() == ParamManager.OperationMode.MODE_API)
             mode = "apimode";
          Trace.out("==== Requested mode is: " + mode);
        }
        catch (UninitializedParamManagerException e)
        {
          Trace.out(e);
        }
        String[] args =
            new String[] {
            "-getstinfo",
            "-getocfs2info",
            mode,
            path
        };

        return new VerificationCommand(node, args, null);
    }

    RemoteExecCommand genOCFSInfoCmd(String node, String path,
                                     Result result)
    {
        String[] args =
            new String[]
            {
            "-getstinfo",
            "-getocfsinfo",
            path
        };

         return new VerificationCommand(node, args, null, result);
    }

    /**
     * The same arguments as the two-argument OCFS2 overload, plus a Result for the
     * VerificationCommand.
     */
    RemoteExecCommand genOCFS2InfoCmd(String node, String path,
                                     Result result)
    {
        String mode = "cmdline";
        try
        {
          ParamManager pm = ParamManager.getInstance();
          if(pm.getMode() == ParamManager.OperationMode.MODE_API)
             mode = "apimode";
          Trace.out("==== Requested mode is: " + mode);
        }
        catch (UninitializedParamManagerException e)
        {
          Trace.out(e);
        }
        String[] args =
            new String[]
            {
            "-getstinfo",
            "-getocfs2info",
            mode,
            path
        };

         return new VerificationCommand(node, args, null, result);
    }

    /**
     * Its output is read by parseDiskInfo, which expects one tagged disk section per disk.
     */
    RemoteExecCommand genDiskInfoCmd(String node)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getdiskinfo" };

        VerificationCommand vfyCmd = new VerificationCommand(node, args, null);

        return vfyCmd;
    }

    RemoteExecCommand genDiskInfoCmd(String node, String path)
    {
        String[] args =
            new String[] {
            "-getstinfo",
            "-getdiskinfo",
            path
        };

        VerificationCommand vfyCmd = new VerificationCommand(node, args, null);
        return vfyCmd;
    }

    /**
     * The per-path disk command whose output parseDiskByName reads as a single disk section.
     */
    RemoteExecCommand genDiskInfoCmd(String node, String path, Result result)
    {
        String[] args =
            new String[]
            {
            "-getstinfo",
            "-getdiskinfo",
            path
        };

        VerificationCommand vfyCmd = new VerificationCommand(node,args,
                                                            null, result);
        return vfyCmd;
    }

    /**
     * This parses the results of getting all the info. At the producer level.
     *
     * @param remCmd the executed command
     * @param type the type of storage
     * @return the storage info objects found, or null if the command
     *         produced no result strings.
     */
    @Override
    public Vector parseInfoResult(RemoteExecCommand remCmd, int type)
        throws StorageException
    {
        Vector retVector = new Vector();
        String[] resultLines = remCmd.getCommandResult().getResultString();
        String node = remCmd.getNode();

        if(null==resultLines)
        {
            if (Trace.isTraceEnabled())
                Trace.out("_st_:remoteExecCmd" + remCmd +" on node " +
                            node + " contained no resulting strings");
            return null;
        }

        // Types 5 and 17 are not listed and therefore throw, which matches genInfoCmd returning no
        // node-wide command for them.
        switch(type)
        {
            case 2:
                parseNFSInfo(remCmd, node, retVector);
                break;

            case 7:
                parseOCFSInfo(remCmd, node, retVector);
                break;
            case 8:
                parseOCFS2Info(remCmd, node, retVector);
                break;
            case 1:
                parseDiskInfo(remCmd, node, retVector);
                break;
            default:
                if(Trace.isTraceEnabled())
                {
                    Trace.out("_st_:parseInfoResult: Can't handle "+
                                sStorageUtil.getTypeStr(type));
                }
                throw new StorageException();
        }

        return retVector;
    }


    /**
     * The results of the command generated by genInfoCmd.
     *
     * @param remCmd the executed command
     * @param type the type of storage
     * @param path the path in question
     * @return _StorageInfo_ the storage info if it was found.
     */
    @Override
    public StorageInfo parseInfoResult(RemoteExecCommand remCmd, int type,
                                       String path)
        throws StorageException
    {
        StorageInfo st;
        String node = remCmd.getNode();
        String[] resultLines = remCmd.getCommandResult().getResultString();

        if(Trace.isTraceEnabled())
            Trace.out("Storage type=" + type + ", Storage path=" + path);

        if (null==resultLines)
        {
            if (Trace.isTraceEnabled())
                Trace.out("_st_:remExecCmd"+remCmd+" on " + node +" had no result str");
            return null;
        }

        // Type 1 uses parseDiskByName, which reads the output as one disk section, rather than
        // parseDiskInfo, which walks a list of disk sections.
        switch(type)
        {
            case 5:
            case 17:
                st = parseFSInfo(remCmd, node, path);
                break;

            case 2:
                st = parseNFSInfo(remCmd, node, path);
                break;

            case 7:
                st = parseOCFSInfo(remCmd, node, path);
                break;
            case 8:
                st = parseOCFS2Info(remCmd, node, path);
                break;
            case 1:
                st = parseDiskByName(remCmd, node, path);
                break;
            default:
                if(Trace.isTraceEnabled())
                {
                    Trace.out("_st_:parseInfoResult: Can't handle "+
                                sStorageUtil.getTypeStr(type));
                }
                throw new StorageException();
        }

        if(null == st)
        {
            if(Trace.isTraceEnabled())
                Trace.out("_st_:_st_:couldn't find "+path+" in lines: ");
            for (int i = 0; i < resultLines.length; i++)
                if (Trace.isTraceEnabled())
                    Trace.out("_st_:"+resultLines[i]);
        }

        return st;
    }

    ///////////////////////////////////////////////////////////////
    //////////////////////Private functions////////////////////////
    ///////////////////////////////////////////////////////////////

    private void parseNFSInfo(RemoteExecCommand cmd, String node, Vector retSet)
        throws StorageException
    {
        if (Trace.isTraceEnabled())
            Trace.out("Parsing NFSInfo command for node " + node);

        VerificationCommand vfyCmd = (VerificationCommand)cmd;
        int vfyCode = vfyCmd.getVfyCode();

        if (
            0 == vfyCode)
        {
            String output = vfyCmd.getOutput();
            Vector nfsStrings;
            try
            {
                nfsStrings = GenericUtil.getAllStrByTags(
                    output, "mount");
            }
            catch (ParsingException pe)
            {
                if(Trace.isTraceEnabled())
                {
                    Trace.out("Problem parsing the string " + output);
                    Trace.out(pe);
                }
                throw new StorageException();
            }

            Iterator nfsIter = nfsStrings.iterator();
            while (nfsIter.hasNext())
            {
                String nfsStr = (String)nfsIter.next();
                // A null path makes the string parser use the mount directory from the section as
                // the NFSInfo path.
                NFSInfo nfsInfo = parseNFSInfo(nfsStr, node, null);
                retSet.add(nfsInfo);
            }
        }

        if ( Trace.isTraceEnabled() )
            Trace.out("_st_:Found " + retSet.size() + " NFS mount points on " + node);
    }


    /**
     * Returns null for any non-zero code. On code 0, the whole output is handed to the string
     * parser together with the caller's path.
     */
    private NFSInfo parseNFSInfo(RemoteExecCommand cmd, String node, String path)
        throws StorageException
    {
        NFSInfo nfsInfo = null;
        if (Trace.isTraceEnabled())
            Trace.out("Parsing NFSInfo for path " + path);

        VerificationCommand vfyCmd = (VerificationCommand)cmd;
        int vfyCode = vfyCmd.getVfyCode();

        if (
            0 == vfyCode)
        {
            String output = vfyCmd.getOutput();
            if (Trace.isTraceEnabled())
                Trace.out("Successfully executed NFSInfo command. Output is:" + output);

            nfsInfo = parseNFSInfo(output, node, path);
        }
        else
        {
            if (Trace.isTraceEnabled())
                Trace.out("VfyCode is " + vfyCode);
        }

        return nfsInfo;
    }

    /**
     * Builds an NFSInfo from one mount section and its fsdata section, and throws StorageException
     * if either section or the server:path device form is missing.
     */
    private NFSInfo parseNFSInfo(String mntStr, String node, String path)
        throws StorageException
    {
        StringBuffer mntDevBuf = new StringBuffer();
        StringBuffer mntDirBuf = new StringBuffer();
        StringBuffer mntOptsBuf = new StringBuffer();
        StringBuffer fsTypeBuf = new StringBuffer();

        // parseMount appends to these buffers, so they must start empty for each section.
        parseMount(mntStr, mntDevBuf, mntDirBuf, mntOptsBuf, fsTypeBuf);

        // the mount device is of the form server:pathOnServer
        StringTokenizer stColon = new StringTokenizer(mntDevBuf.toString(),":");
        String server, pathOnServer;
        try
        {
            server = stColon.nextToken();
            pathOnServer = stColon.nextToken();
        }
        catch (NoSuchElementException e)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("mntStr is" + mntStr);
                Trace.out("mntDev is " + mntDevBuf);
                Trace.out(e);
            }

            throw new StorageException(e);
        }

        String fsdata;
        try
        {
            fsdata = GenericUtil.getMidStrNoCase(
                mntStr, "fsdata");

        }
        catch (ParsingException e)
        {
            throw new StorageException(e);
        }

        // The fsdata part of the mount string supplies the size and access figures stored in the
        // NFSInfo.
        FSInfo fsInfo = parseFSInfoInternal(fsdata, node);

        String mntOpts = mntOptsBuf.toString();

        NFSInfo nfsInfo;

        // A caller-supplied path takes precedence over the mount directory, so a per-path query
        // reports the path that was asked about.
        if (null != path)
            nfsInfo = new NFSInfo(
                node,
                path,
                server,
                pathOnServer,
                mntOpts,
                fsInfo);
        else
            nfsInfo = new NFSInfo(
                node,
                mntDirBuf.toString(),
                server,
                pathOnServer,
                mntOpts,
                fsInfo);

        if (Trace.isTraceEnabled())
            Trace.out("Found " + nfsInfo);

        return nfsInfo;
    }

    /**
     * Runs the list parser and, if at least one volume is found, reuses the first volume's device
     * and signature for the requested path. It returns null when the list is empty, including when
     * a non-zero code was skipped.
     */
    private OCFSInfo parseOCFSInfo(RemoteExecCommand cmd, String node,
                                   String path)
        throws StorageException
    {
        Vector retSet = new Vector();

        OCFSInfo mntInfo = null;
        OCFSInfo ocfsInfo = null;

        parseOCFSInfo(cmd, node, retSet);

        if (retSet.size() > 0)
        {
            mntInfo = (OCFSInfo)retSet.firstElement();

            ocfsInfo = new OCFSInfo(
                node,
                path,
                mntInfo.getDevice(),
                mntInfo.getSignature());
        }

        return ocfsInfo;
    }

    /**
     * Fills retSet with one OCFSInfo per ocfsdata section. Code 12 throws LowCFSVersionException,
     * any other non-zero code returns silently, and a numocfs count of 0 returns before any
     * section is read.
     */
    private void parseOCFSInfo(RemoteExecCommand cmd, String node, Vector retSet)
        throws StorageException
    {
        int vfyCode = 0;

        String[] numOcfsTags = new String[]
            { "numocfs"};

        VerificationCommand vfyCmd = (VerificationCommand)cmd;
        vfyCode = vfyCmd.getVfyCode();

        if ( 12 == vfyCode)
        {
            StorageException se = new LowCFSVersionException("7016", node,
                                                             new String[]{node});
            throw se;
        }
        else if (0 != vfyCode)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Warning: vfyCode =  " + String.valueOf(vfyCode));
            }
            return;
        }

        String output = vfyCmd.getOutput();

        try
        {
            int[] numOcfs = GenericUtil.getIntFieldsByTags(output, numOcfsTags);
            // A count of zero ends parsing early, so ocfsdata sections are read only when the
            // reported count is non-zero.
            if ( 0 == numOcfs[0])
            {
                return;
            }

            Vector ocfsStrings = GenericUtil.getAllStrByTags(
                output, "ocfsdata");

            if(Trace.isTraceEnabled())
            {
                Trace.out(
                    "found " +
                    ocfsStrings.size() + " ocfs volumes " +
                    "on node " + node);
            }

            /**
             * Each of the ocfsStrings look like:
             * <mount>
             *   <mnt_dev>/dev/something</mnt_dev>
             *   <mnt_dir>mount dir</mnt_dir>
             *   <mnt_opts><!CDATA[-o opts]]></mnt_opts> (optional)
             *   <mnt_fstype>type of fs</mnt_fstype>
             *</mount>
             * <ocfs_guid>a global uid</ocfs_guid>
             * fsdata (AKA FSInfo)
             */
            Iterator ocfsIter = ocfsStrings.iterator();
            while (ocfsIter.hasNext())
            {
                String ocfsStr = (String)ocfsIter.next();
                // Each section holds its own mount block and ocfs_guid. A missing tag raises
                // ParsingException, which the catch below turns into a StorageException with no
                // cause.
                String mntStr = GenericUtil.getMidStrNoCase(
                    ocfsStr,
                    "mount");

                StringBuffer mntDevBuf = new StringBuffer();
                StringBuffer mntDirBuf = new StringBuffer();
                StringBuffer mntOptsBuf = new StringBuffer();
                StringBuffer fsTypeBuf = new StringBuffer();

                parseMount(mntStr, mntDevBuf, mntDirBuf, mntOptsBuf, fsTypeBuf);

                String guid = GenericUtil.getMidStrNoCase(
                    ocfsStr, "ocfs_guid");

                // The OCFSInfo takes the mount directory as its path and the guid as its
                // signature.
                OCFSInfo ocfsInfo = new OCFSInfo(
                    node,
                    mntDirBuf.toString(),
                    mntDevBuf.toString(),
                    guid);
                retSet.add(ocfsInfo);
            }
        }
        catch (ParsingException pe)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Problem parsing the string " + output);
                Trace.out(pe);
            }
            throw new StorageException();
        }
    }

    /**
     * Like the OCFS path parser, but it also copies the first volume's FSInfo onto the new
     * OCFS2Info, so the size data is kept for the requested path.
     */
    private OCFS2Info parseOCFS2Info(RemoteExecCommand cmd, String node,
                                   String path)
        throws StorageException
    {
        Vector retSet = new Vector();

        OCFS2Info mntInfo = null;
        OCFS2Info ocfsInfo = null;

        parseOCFS2Info(cmd, node, retSet);

        if (retSet.size() > 0)
        {
            mntInfo = (OCFS2Info)retSet.firstElement();
            FSInfo fsi = mntInfo.getFSInfo();
            ocfsInfo = new OCFS2Info(
                node,
                path,
                mntInfo.getDevice(),
                mntInfo.getSignature());
            ocfsInfo.setFSInfo(fsi);
        }

        return ocfsInfo;
    }

    /**
     * The OCFS2 counterpart of the OCFS list parser. Beyond code 12 it maps codes 10010, 10013 and
     * 10019 to the same exceptions as parseTypeResult, and any other non-zero code returns with
     * retSet unchanged.
     */
    private void parseOCFS2Info(RemoteExecCommand cmd, String node, Vector retSet)
        throws StorageException
    {
        int vfyCode = 0;

        String[] numOcfsTags = new String[]
            { "numocfs"};

        VerificationCommand vfyCmd = (VerificationCommand)cmd;
        vfyCode = vfyCmd.getVfyCode();

        if ( 12 == vfyCode)
        {
            StorageException se = new LowCFSVersionException("7016", node,
                                                             new String[]{node});
            throw se;
        }
        else if (0 != vfyCode)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Warning: vfyCode =  " + String.valueOf(vfyCode));
            }
          //parse the exit codes for executable not found (10010),
          //access denied (10013) and missing package (10019)

            if (
                10010 == vfyCode)
            {
                String msg =
                    VerificationConstants.LSEP + s_msgBundle.getMessage("7017", false);
                ExecutableNotFoundException e = new ExecutableNotFoundException(
                    msg);
                StorageException se = new StorageException(
                    "7017", node, null, e, true);
                throw se;
            }
            else if (
                10013 == vfyCode)
            {
                String msg =
                    VerificationConstants.LSEP + s_msgBundle.getMessage("7021", false);
                AccessDeniedException e = new AccessDeniedException(msg);
                throw new StorageException(
                    "7021", node, null, e, true);
            }
            else if (10019 == vfyCode)
            {
                // get the installed package version from the error text
                String error  = vfyCmd.getError();
                // Starts as the full error text and is narrowed to the text after "opname:" up to
                // the next space when that marker is present.
                String installedVersion = error;
                if (error.indexOf("opname:") >= 0)
                {
                    int installedVersionBegin =
                        error.indexOf("opname:") +
                        "opname:".length();
                    int installedVersionEnd =
                        error.indexOf(" ", installedVersionBegin);
                    installedVersion = error.substring(installedVersionBegin,
                        installedVersionEnd);
                }
                Object[] args = new Object[]{"cvuqdisk",
                                             node,
                                             "1.0.9-1",
                                             installedVersion};
                String msg = VerificationConstants.LSEP +
                            s_msgBundle.getMessage("7533", false, args);
                ExecutableNotFoundException e =
                    new ExecutableNotFoundException(msg);
                throw new StorageException("7533", node, args, e,
                                           true);
            }

            // Reached only by a non-zero code that was not matched above; no volumes are added.
            return;
        }

        String output = vfyCmd.getOutput();

        try
        {
            int[] numOcfs = GenericUtil.getIntFieldsByTags(output, numOcfsTags);
            if ( 0 == numOcfs[0])
            {
                return;
            }

            Vector ocfsStrings = GenericUtil.getAllStrByTags(
                output, "ocfsdata");

            if(Trace.isTraceEnabled())
            {
                Trace.out(
                    "found " +
                    ocfsStrings.size() + " ocfs volumes " +
                    "on node " + node);
            }

            /**
             * Each of the ocfsStrings look like:
             * <mount>
             *   <mnt_dev>/dev/something</mnt_dev>
             *   <mnt_dir>mount dir</mnt_dir>
             *   <mnt_opts><!CDATA[-o opts]]></mnt_opts> (optional)
             *   <mnt_fstype>type of fs</mnt_fstype>
             *</mount>
             * <ocfs_guid>a global uid</ocfs_guid>
             * fsdata (AKA FSInfo)
             */
            Iterator ocfsIter = ocfsStrings.iterator();
            while (ocfsIter.hasNext())
            {
                String ocfsStr = (String)ocfsIter.next();
                String mntStr = GenericUtil.getMidStrNoCase(
                    ocfsStr,
                    "mount");

                StringBuffer mntDevBuf = new StringBuffer();
                StringBuffer mntDirBuf = new StringBuffer();
                StringBuffer mntOptsBuf = new StringBuffer();
                StringBuffer fsTypeBuf = new StringBuffer();

                parseMount(mntStr, mntDevBuf, mntDirBuf, mntOptsBuf, fsTypeBuf);

                String guid = GenericUtil.getMidStrNoCase(
                    ocfsStr, "ocfs_guid");
                // Unlike the OCFS parser, each section's fsdata is parsed here, so every OCFS2Info
                // carries an FSInfo.
                String fsdata = GenericUtil.getMidStrNoCase(
                     ocfsStr, "fsdata");

                FSInfo fsInfo = parseFSInfoInternal(
                    fsdata, node);

                // Printed unconditionally, so every parsed guid appears in the trace.
                Trace.out("obtained guid is="+guid);

                // in API mode the guid is built from the mount and size data
                if(guid.equalsIgnoreCase(API_MODE_GUID)){
                    // The marker guid is replaced with "::dir::dev::blocks::bsize". For example,
                    // mount dir /u02, device /dev/sdb1, 1000 blocks and block size 4096 give
                    // "::/u02::/dev/sdb1::1000::4096".
                    guid="::"+mntDirBuf.toString()+"::"+mntDevBuf.toString()+"::"+fsInfo.getFSblocks()+"::"+fsInfo.getFSbsize();
                  Trace.out("API mode guid :"+guid);
                }
                OCFS2Info ocfsInfo = new OCFS2Info(
                    node,
                    mntDirBuf.toString(),
                    mntDevBuf.toString(),
                    guid);
                ocfsInfo.setFSInfo(fsInfo);
                retSet.add(ocfsInfo);
            }
        }
        catch (ParsingException pe)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Problem parsing the string " + output);
                Trace.out(pe);
            }
            // Unlike the other parse catches in this class, this one keeps the ParsingException as
            // the cause.
            throw new StorageException(pe);
        }
    }

    /**
     * Builds one FSInfo from the command output. The caller's path is used only in the trace and
     * does not appear in the result.
     */
    private FSInfo parseFSInfo (RemoteExecCommand cmd, String node, String path)
        throws StorageException
    {
        if(Trace.isTraceEnabled())
            Trace.out("parseFSInfo: Node=" + node + " , Path=" + path);

        Vector retSet = new Vector();
        FSInfo fsInfo = null;
        int vfyCode = 0;
        String output = null;

        VerificationCommand vfyCmd = (VerificationCommand)cmd;
        vfyCode = vfyCmd.getVfyCode();
        if ( 0 == vfyCode )
        {
            output = vfyCmd.getOutput();
        }
        /*
         * The output is parsed even when the command failed; it is
         * then null.
         */

        fsInfo = parseFSInfoInternal(output, node);

        return fsInfo;
    }

    /**
     * Reads nine tagged fields from one fsdata block into an FSInfo. A missing tag or a
     * non-numeric value for any numeric field becomes a StorageException with no cause.
     */
    private FSInfo parseFSInfoInternal(String output, String node)
        throws StorageException
    {
        FSInfo fsInfo = null;
        String fsname = null;
        int fstype = 0;
        long fsbsize = 0;
        long fsblocks = 0;
        long fsbfree = 0;
        long fsbavail = 0;
        long fsfiles = 0;
        long fsfree = 0;
        int fsaccess = 0;

        if (Trace.isTraceEnabled())
            Trace.out("Prasing FSInfo string: " + output);

        try
        {
            // get data by tags
            fsname = GenericUtil.getMidStrNoCase(output, "fsname");
            // The type, block counts, file counts and access flag are parsed as numbers; the file
            // system name is the only field kept as text.
            fstype = Integer.parseInt(GenericUtil.getMidStrNoCase(output, "FSTYPE"));
            fsbsize =
                Long.parseLong(GenericUtil.getMidStrNoCase(output, "fsbsize"));
            fsblocks = Long.parseLong(GenericUtil.getMidStrNoCase(output,
                "fsblocks"));
            fsbfree = Long.parseLong(GenericUtil.getMidStrNoCase(output,
                "fsbfree"));
            fsbavail =
                Long.parseLong(GenericUtil.getMidStrNoCase(output, "fsbavail"));
            fsfiles = Long.parseLong(GenericUtil.getMidStrNoCase(output,
                "fsfiles"));
            fsfree = Long.parseLong(GenericUtil.getMidStrNoCase(output,
                "fsfree"));
            fsaccess =
                Integer.parseInt(GenericUtil.getMidStrNoCase(output, "fsaccess"));
        }
        catch (ParsingException pe)
        {
            if (Trace.isTraceEnabled())
            {
                Trace.out("Problem parsing the string " + output);
                Trace.out(pe);
            }
            throw new StorageException();
        }
        catch (NumberFormatException nfe)
        {
            if (Trace.isTraceEnabled())
            {
                Trace.out("Problem converting string to long in output: " +
                            output);
                Trace.out(nfe);
            }
            throw new StorageException();
        }

        fsInfo = new FSInfo(node, fsname, fstype, fsbsize, fsblocks, fsbfree,
                            fsbavail, fsfiles, fsfree, fsaccess);

        // The access value is set again after construction so that the getAccess reading in the
        // trace below reflects fsaccess.
        fsInfo.setAccess(fsaccess);

        if(Trace.isLevelEnabled(5))
            Trace.out("\nStInfo Access: '" + fsInfo.getAccess() +
                           "' for StInfo Path '" + fsInfo.getOrigPath() +
                           "'\nFsInfo Access: '" + fsaccess +
                           "' for FsInfo Path '" + fsname + "'");

        return fsInfo;
    }


    /**
     * Fills the four caller buffers with the mnt_dev, mnt_dir, mnt_opts and mnt_fstype values of
     * one mount section. All four tags must be present, even though mnt_opts is described as
     * optional in the section layout comments.
     */
    private void parseMount(String mntStr,
                            StringBuffer   mntDevBuf,
                            StringBuffer   mntDirBuf,
                            StringBuffer   mntOptsBuf,
                            StringBuffer   fsTypeBuf
                            )
        throws StorageException
    {
        String mntDev = null, mntDir = null, mntOpts = null, fsType = null;

        try
        {
            mntDev = GenericUtil.getMidStrNoCase(
                mntStr, "mnt_dev");

            mntDir = GenericUtil.getMidStrNoCase(
                mntStr, "mnt_dir");

            mntOpts = GenericUtil.getMidStrNoCase(
                mntStr, "mnt_opts");

            fsType = GenericUtil.getMidStrNoCase(
                mntStr, "mnt_fstype");

        }
        catch (ParsingException pe)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Problem parsing the string " + mntStr);
                Trace.out(pe);
            }
            throw new StorageException();
        }

        // The buffers are appended to only after all four lookups succeed, so a parse failure
        // leaves them unchanged. Because the values are appended rather than assigned, each buffer
        // must start empty.
        mntDevBuf.append(mntDev);
        mntDirBuf.append(mntDir);
        mntOptsBuf.append(mntOpts);
        fsTypeBuf.append(fsType);
    }

    /**
     * Parses one disk section when the code is 0, maps codes 10010, 10013 and 10019 to exceptions,
     * and returns null for every other code, including 10011 (traced as no disks found).
     */
    sDisk parseDiskByName(RemoteExecCommand cmd,
                         String node, String name)
        throws StorageException
    {
        sDisk disk = null;
        VerificationCommand vfyCmd = (VerificationCommand) cmd;
        int vfyCode = vfyCmd.getVfyCode();
        // The output is fetched before the code is checked, but it is parsed only on code 0.
        String output = vfyCmd.getOutput();

        if (
            0 == vfyCode)
        {
            disk = parseDisk(output, node);

        }
        // the message text is put into the exception as well
        if (
            10010 == vfyCode)
        {
            // These lookups pass true as the second message argument, while the other parsers in
            // this class pass false for the same ids.
            String msg =
                VerificationConstants.LSEP + s_msgBundle.getMessage("7017", true);
            ExecutableNotFoundException e = new ExecutableNotFoundException(
                msg);
            throw new StorageException(
                "7017", node, null, e, true);
        }
        else if (
            10013 == vfyCode)
        {
            String msg =
                VerificationConstants.LSEP + s_msgBundle.getMessage("7021", true);
            AccessDeniedException e = new AccessDeniedException(msg);
            throw new StorageException(
                "7021", node, null, e, true);
        }
        else if (10019 == vfyCode)
        {
            // get the installed package version from the error text
            String error  = vfyCmd.getError();
            String installedVersion = error;
            if (error.indexOf("opname:") >= 0)
            {
                int installedVersionBegin =
                    error.indexOf("opname:") +
                    "opname:".length();
                int installedVersionEnd =
                    error.indexOf(" ", installedVersionBegin);
                installedVersion = error.substring(installedVersionBegin,
                    installedVersionEnd);
            }
            Object[] args = new Object[]{"cvuqdisk",
                                         node,
                                         "1.0.9-1",
                                         installedVersion};
            String msg = VerificationConstants.LSEP +
                        s_msgBundle.getMessage("7533",true ,args);
            ExecutableNotFoundException e =
                new ExecutableNotFoundException(msg);
            throw new StorageException("7533", node, args, e,
                                       true);
        }
        else if ( 10011 == vfyCode)
        {
            if ( Trace.isTraceEnabled() )
                Trace.out("No disks found");
        }

        return disk;

    }

    /**
     * Adds one sDisk per tagged "disk" section. The failure codes are checked first, and any other
     * non-zero code returns with retSet unchanged.
     */
    private void parseDiskInfo(RemoteExecCommand cmd,
                              String node, Vector retSet)
        throws StorageException
    {
        VerificationCommand vfyCmd = (VerificationCommand) cmd;
        int vfyCode = vfyCmd.getVfyCode();

        // the message text is put into the exception as well
        if (
            10010 == vfyCode)
        {
            String msg =
                VerificationConstants.LSEP + s_msgBundle.getMessage("7017", false);
            ExecutableNotFoundException e = new ExecutableNotFoundException(
                msg);
            StorageException se = new StorageException(
                "7017", node, null, e, true);
            throw se;
        }
        else if (
            10013 == vfyCode)
        {
            String msg =
                VerificationConstants.LSEP + s_msgBundle.getMessage("7021", false);
            AccessDeniedException e = new AccessDeniedException(msg);
            throw new StorageException(
                "7021", node, null, e, true);
        }
        else if (10019 == vfyCode)
        {
            // get the installed package version from the error text
            String error  = vfyCmd.getError();
            String installedVersion = error;
            if (error.indexOf("opname:") >= 0)
            {
                int installedVersionBegin =
                    error.indexOf("opname:") +
                    "opname:".length();
                int installedVersionEnd =
                    error.indexOf(" ", installedVersionBegin);
                installedVersion = error.substring(installedVersionBegin,
                    installedVersionEnd);
            }
            Object[] args = new Object[]{"cvuqdisk",
                                         node,
                                         "1.0.9-1",
                                         installedVersion};
            String msg = VerificationConstants.LSEP +
                        s_msgBundle.getMessage("7533", false, args);
            ExecutableNotFoundException e =
                new ExecutableNotFoundException(msg);
            throw new StorageException("7533", node, args, e,
                                       true);
        }
        else if (0 != vfyCode)
        {
            if (Trace.isTraceEnabled())
                Trace.out( "Warning: vfyCode =  " + String.valueOf(vfyCode) );
            return;
        }

        String output = vfyCmd.getOutput();

        try
        {
            Vector diskStrings = GenericUtil.getAllStrByTags(
                output, "disk");

            if(Trace.isTraceEnabled())
            {
                Trace.out(
                    "found " +
                    diskStrings.size() + " disks " +
                    "on node " + node);
            }

            // Each disk section is parsed on its own by parseDisk, and the results are added to
            // retSet in output order.
            Iterator diskIter = diskStrings.iterator();
            while (diskIter.hasNext())
            {
                String diskStr = (String)diskIter.next();
                sDisk diskInfo = parseDisk(diskStr, node);
                retSet.add(diskInfo);
            }
        }
        catch (ParsingException pe)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Problem parsing the string " + output);
                Trace.out(pe);
            }
            throw new StorageException();
        }
    }

    /**
     * Maps the tagged disk fields to an sDisk. The index of each diskFields entry follows the
     * order of diskTags: 0 name, 1 signature, 2 part count, 3 state, 4 size, 5 owner, 6 group, 7
     * permissions.
     */
    private sDisk parseDisk(String output, String node)
        throws StorageException
    {
        String[] diskTags = new String[]{
                                        "disk_name",
                                        "disk_signature",
                                        "NUMPARTS",
                                        "disk_state",
                                        "disk_size",
                                        "disk_owner",
                                        "disk_group",
                                        "disk_permissions"};

        try
        {
            String[] diskFields =
                GenericUtil.getFieldsByTags(output, diskTags);

            // The constructor takes the name, the node and the signature; the remaining fields are
            // set one by one below.
            sDisk diskInfo = new sDisk(diskFields[0], node, diskFields[1]);

            //due to the fact that disk size from discovery is in bytes
            //we divide by 1024 to get the value in KBytes
            diskInfo.setSize(
                new StorageSize(Double.parseDouble(diskFields[4])/1024,
                StorageUnit.KBYTE));
            // The part count, state and size are converted with unchecked parse calls, so a
            // non-numeric value raises NumberFormatException, which the ParsingException catch
            // below does not handle.
            diskInfo.setNumPartitions(new Integer(diskFields[2]));
            diskInfo.setOwner(diskFields[5]);
            diskInfo.setGroup(diskFields[6]);
            diskInfo.setPermissions(diskFields[7]);
            if(Trace.isTraceEnabled())
            {
                for (int j = 0; j < diskFields.length; j++)
                {
                  Trace.out("diskFields[" + j + "] = >"  + diskFields[j] + "<");
                }
            }

            // Printed unconditionally, and it parses the state field even when tracing is off.
            Trace.out(diskInfo+" state:"+diskFields[3]+"|as int"+
                String.valueOf(Integer.parseInt(diskFields[3])));
            // A state value of 1 marks the signature as bad; any other value leaves the signature
            // status as the constructor set it.
            if ( 1 == Integer.parseInt(diskFields[3]) )
            {
                if(Trace.isTraceEnabled())
                {
                    Trace.out(
                        diskInfo + " on node " + diskInfo.getNode() +
                        " has a bad signature:" +
                        diskInfo.getSignature());
                }
                diskInfo.setSignatureStatus(false);
            }
            return diskInfo;
        }
        catch (ParsingException pe)
        {
            if(Trace.isTraceEnabled())
            {
                Trace.out("Problem parsing the string " + output);
                Trace.out(pe);
            }
            throw new StorageException();
        }
    }

    /**
     * Always returns null after a trace line, so callers on this handler get no per-path disk
     * detail.
     */
    @Override
    public PathDiskInfo parseDiskDetailResult(String node,
                                   VerificationCommand vfyCmd, String path)
        throws StorageException
    {
        Trace.out("Not Supported on Unix");
        return null;
    }
}
