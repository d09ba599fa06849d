#!/bin/sh
# Pluggable check program: collects the free space, in MB, of the file system holding directory
# $1, in the output format of pluggable checks (<RESULT>, <STATUS>, <COLLECTED>, <EXEC_ERROR>).
if out=$(df -Pm "$1" 2>&1); then
  echo "<RESULT><STATUS>SUCC</STATUS><COLLECTED>$(echo "$out" | awk 'NR == 2 { print $4 }')</COLLECTED></RESULT>"
else
  echo "<RESULT><STATUS>EFAIL</STATUS><EXEC_ERROR>$out</EXEC_ERROR></RESULT>"
fi
