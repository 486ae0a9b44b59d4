#!/bin/sh
# The build's Android step, run by Maven (pom.xml, generate-sources):
# 1. unpacks each AAR that Maven copied into $1: its classes.jar and libs/*.jar go into the class folder $2;
# 2. runs Debian's aapt over src/main/res merged with the AARs' res/, writing R for the app's package and for each
#    library package that reads its own R (and for the app's classes in package unnamed and links.moment, which
#    read R unqualified) into $3, and the packaged resources to $4.
set -e
aars=$(cd "$1" && pwd); classes=$2; gen=$3; apk=$4
mkdir -p "$classes" "$gen"; classes=$(cd "$classes" && pwd)
res="-S src/main/res"; pkgs="unnamed:com.google.android.apps.cerebra.links.moment"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || { mkdir -p "$dir"; (cd "$dir" && jar xf "$aar"); }
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd "$classes" && jar xf "$jar"); fi
  done
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="${pkgs:+$pkgs:}$pkg"
  fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" --extra-packages "$pkgs"
