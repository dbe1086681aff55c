#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, mends what Debian's aapt 10 can't read in them, then runs aapt:
# R with the same ids in the app's packages and every library's, and the packaged resources for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
for f in "$aars"/*/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -q -o "$f" -d "$d"
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]
    grep -rlE '<id name=|android:lStar' "$d/res" 2>/dev/null | xargs -r sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' -e 's#android:lStar#lStar#g' || true
  fi
done
packages=app:app.launcher:app.onboarding:app.ui:app.main:app.main2:app.paywall2:app.ocr:airbase.pdf.viewer.document:droid.main.module2
res=()
for d in "$aars"/*/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  packages="$packages:$pkg"
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -A src/main/assets \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -F target/resources.ap_
echo "android_resource_apk=$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
