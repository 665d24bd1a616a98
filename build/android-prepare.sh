#!/bin/bash
# Turns the AARs that Maven copied to target/aar (main) and target/aar-test (test only) into
#  - class files: each AAR's classes.jar and libs/*.jar -> target/classes (target/test-classes)
#  - resources:   aapt v1 compiles src/main/res + every AAR's res/ into target/resources.ap_
#                 (read by Robolectric) and R.java for the app; each library package that has
#                 an R.txt gets its own R.java with the same final ids (androidx.appcompat.R ...)
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project directory.
# Needs: aapt and android-framework-res (Debian), unzip, awk.
set -euo pipefail
T=target
# sources: src/main/java and stubs/, less the files listed in build/not-yet-built.txt
rm -rf "$T/src"; mkdir -p "$T/src"
cp -r src/main/java/. stubs/. "$T/src/"
grep -v '^#' build/not-yet-built.txt | while read -r f; do [ -z "$f" ] || rm -rf "$T/src/${f#*/java/}" "$T/src/${f#stubs/}"; done

MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar-x           # unpacked AARs
R=$T/generated-sources/r
rm -rf "$X" "$R"
mkdir -p "$X/rtxt" "$R" "$T/classes" "$T/test-classes"

res=(-S src/main/res)
unpack() {  # $1 = folder of .aar files, $2 = where their classes go
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      # aapt v1 predates some syntax of newer AARs; rewrite it to equivalent older forms:
      #  <id name="x"/> (lifecycle 2.6, activity, savedstate) -> <item type="id" name="x"/>
      #  a format given again to a framework attr in a declare-styleable (constraintlayout 2.x)
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
      #  ids used above their @+id in layouts (material): make every @id/ a @+id/
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      cat "$d/R.txt" >> "$X/rtxt/$pkg"
    fi
  done
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
rm -rf "$T/aar" "$T/aar-test"   # Maven copies them afresh each build: no stale versions pile up

assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res[@]}" ${assets[@]+"${assets[@]}"} -I "$FRAMEWORK_RES" \
  -J "$R" --output-text-symbols "$X" -F "$T/resources.ap_"

# com.gallerex.jnotes.R is the project's own source (src/main/java): check each of its values
# against the packaged table, then give the other package the code takes R from the same table
awk 'function num(h,  i, n) { if (h !~ /^0x/) return h + 0
    for (i = 3; i <= length(h); i++) n = n * 16 + index("0123456789abcdef", substr(h, i, 1)) - 1; return n }
  NR == FNR { v[$2 "." $3] = $4; next }
  /static final class/ { t = $5 } /static final int [A-Za-z_0-9]+ = / { n = $5; sub(/;/, "", $7)
    if (!((t "." n) in v)) { print "R.java: no resource " t "/" n; bad = 1 }
    else if (num(v[t "." n]) != $7) { print "R.java: " t "/" n " = " $7 ", packaged " v[t "." n]; bad = 1 } }
  END { exit bad }' "$X/R.txt" src/main/java/com/gallerex/jnotes/R.java
for pkg in com.gallerex.drawpanel; do
  mkdir -p "$R/${pkg//.//}"
  sed "s/^package com.gallerex.jnotes;/package $pkg;/" "$R/com/gallerex/jnotes/R.java" > "$R/${pkg//.//}/R.java"
done
rm "$R/com/gallerex/jnotes/R.java"
for pkg in com.gallerex.jnotes com.gallerex.drawpanel; do
  printf 'package %s;\n\npublic final class BuildConfig {\n  public static final boolean DEBUG = true;\n  public static final String BUILD_TYPE = "debug";\n}\n' \
    "$pkg" > "$R/${pkg//.//}/BuildConfig.java"
done

# R.java of each library package: its own symbols (its R.txt), with the app's final values
for f in "$X"/rtxt/*; do
  [ -f "$f" ] || continue
  pkg=$(basename "$f")
  mkdir -p "$R/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { v[$2 " " $3] = $0; next }                  # the app R.txt: final values
    !(($2 " " $3) in v) || seen[$2 " " $3]++ { next }
    { line = v[$2 " " $3]; type = $2; name = $3
      sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line)
      body[type] = body[type] "    public static " $1 " " name " = " line ";\n"
      if (!(type in known)) { known[type] = 1; types[++n] = type } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }' "$X/R.txt" "$f" > "$R/${pkg//.//}/R.java"
done
