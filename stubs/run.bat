#!/bin/sh
# Stand-in for run.bat, the outside Turkish morphological analyzer that convertInputToOutput starts.
# A shell script despite its name: it reads input2.txt from the working directory and writes the
# analyses to the file named by its argument, through stubs/Analyzer.java and Debian's Zemberek.
dir=$(dirname "$0")
[ -f "$dir/stubs/Analyzer.java" ] && dir="$dir/stubs"
exec java -cp /usr/share/java/zemberek.jar:/usr/share/java/zemberek-tr.jar "$dir/Analyzer.java" input2.txt "$1"
