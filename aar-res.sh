#!/bin/sh
# Run by Maven in target/: unpacks each AAR that copy-dependencies put in aar/, puts its classes into
# classes/, and makes R (for the app and each AAR with resources) and app.apk with aapt.
set -e
mkdir -p classes r
S=; P=
for f in aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir "$d"
  (cd "$d"; jar xf "../../$f"; cd ../../classes; jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && S="$S -S $d/res"
  [ -s "$d/R.txt" ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $S -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk
