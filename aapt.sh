#!/usr/bin/env bash
# Build step run by Maven (antrun) in target/: unpacks each AAR's classes, then runs Debian's aapt
# over the app's and the AARs' resources. aapt writes R for each package and the resource table
# that Robolectric reads through test_config.properties.
# Arguments: the project folder, framework-res.apk, the app's package.
set -e
base=$1; framework=$2; package=$3
rm -rf aar generated-sources/r
mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=(); packages=()
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# Robolectric's own androidx.test AARs: their classes are for the tests.
for f in test-aars/*.aar; do
  unzip -qo "$f" classes.jar -d aar/test
  unzip -qo aar/test/classes.jar -d test-classes
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -J generated-sources/r -F aar/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/aar/resources.ap_" "$base/src/main/AndroidManifest.xml" "$package" \
  > test-classes/com/android/tools/test_config.properties
