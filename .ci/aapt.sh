#!/usr/bin/env bash
# Build step run by the pom in target/: unpacks the AARs that Maven copied, puts their classes on
# the class path (test AARs on the test class path) and makes R and the resource package with aapt.
set -e
base=$1
res="" pkgs=""
mkdir -p classes test-classes generated-sources/aapt
for aar in aars/*.aar test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir=aar/$(basename "$aar" .aar)
  out=classes; case $aar in test-aars/*) out=test-classes;; esac
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ "$out" = classes ]; then
    res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" $res \
  --extra-packages "${pkgs#:}" -J generated-sources/aapt -F app.ap_
